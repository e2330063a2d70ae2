/*
 * Wraps each observer in a SingleEventObserver and keeps the wrappers in a set, so setValue can
 * mark every wrapper pending before dispatch. LiveData then delivers to the wrappers, and each one
 * forwards only while its pending flag is set, clearing the flag on delivery. This blocks the
 * replay of the latest value that LiveData would otherwise make to an observer that registers
 * after it was set. removeObserver accepts either the wrapper or the original observer.
 */
package app.common.ui;

import androidx.collection.ArraySet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each value reaches each observer at most once, whether it observes with a lifecycle or forever.
 */
public final class SingleEventLiveData extends MutableLiveData {
    /**
     * Holds wrappers, not the callers' observers; lookups compare each wrapper's observer field
     * with the given observer.
     */
    public final ArraySet<SingleEventObserver> observers;

    public SingleEventLiveData(boolean bl) {
        this.observers = new ArraySet<>(0);
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        SingleEventObserver wrapper = new SingleEventObserver(observer);
        this.observers.add(wrapper);
        super.observe(lifecycleOwner, wrapper);
    }

    @Override
    public final void observeForever(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");

        // A linear search for an existing wrapper of this exact observer instance; a repeat
        // registration returns early instead of adding a second wrapper.
        Iterator<SingleEventObserver> it = this.observers.iterator();
        SingleEventObserver next = null;
        while (it.hasNext()) {
            SingleEventObserver wrapper;
            wrapper = it.next();
            if (wrapper.observer == observer) {
                next = wrapper;
                break;
            }
        }

        if (next != null) {
            return;
        }

        SingleEventObserver wrapper2 = new SingleEventObserver(observer);
        this.observers.add(wrapper2);
        super.observeForever(wrapper2);
    }

    @Override
    public final void removeObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");

        // Fast path for when LiveData itself passes back a wrapper, for example when a lifecycle
        // owner is destroyed. The removal from the set must succeed, or the search below runs
        // instead.
        if ((observer instanceof SingleEventObserver) && this.observers.remove(observer)) {
            super.removeObserver(observer);
            return;
        }

        // Otherwise the caller passed its own observer, and only the first matching wrapper is
        // removed.
        Iterator<SingleEventObserver> it = this.observers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((SingleEventObserver) next).observer, observer)) {
                it.remove();
                super.removeObserver((SingleEventObserver) next);
                return;
            }
        }
    }

    @Override
    public final void setValue(Object obj) {
        // The flags must be set before super.setValue, because dispatch happens inside that call
        // and would otherwise find no wrapper pending.
        Iterator<SingleEventObserver> it = this.observers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ((SingleEventObserver) next).pending = true;
        }
        super.setValue(obj);
    }
}
