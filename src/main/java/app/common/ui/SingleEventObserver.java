/*
 * Observer wrapper that forwards a value only when its pending flag is set, and clears the flag
 * before forwarding. One pending mark therefore yields at most one delivery.
 */
package app.common.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SingleEventObserver implements Observer {
    public final Observer observer;
    public boolean pending;

    public SingleEventObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        if (this.pending) {
            this.pending = false;
            this.observer.onChanged(obj);
        }
    }
}
