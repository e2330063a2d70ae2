/*
 * LiveData observer that forwards each non-null value to a Kotlin function. Null emissions are
 * dropped, so the callback never receives null.
 */
package app.common.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final Function1 callback;

    public CallbackObserver(Function1 onConfirm) {
        this.callback = onConfirm;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (obj != null) {
            this.callback.invoke(obj);
        }
    }
}
