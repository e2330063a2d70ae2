/*
 * MutableLiveData that lets callers observe with a Kotlin function. observeCallback wraps the
 * function in CallbackObserver, bound to the owner's lifecycle, so null values never reach it.
 */
package app.common.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaLiveData<T> extends MutableLiveData<T> {
    public final void observeCallback(LifecycleOwner lifecycleOwner, Function1 onConfirm) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        observe(lifecycleOwner, new CallbackObserver(onConfirm));
    }
}
