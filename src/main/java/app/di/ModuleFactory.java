/*
 * Dagger factory shared by three bindings. Each get() reads both providers anew and builds a new
 * object of the kind's type, so this factory caches nothing.
 */
package app.di;

import android.app.NotificationManager;
import android.content.Context;

import app.widget.DailyArtworkUpdater;

import billing.BillingManager;

import com.tordenix.mellevo.ApplicationStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import notification.NotificationBuilder;

import zensaria.ZensaRiaLoader;

/**
 * Builds the module bindings that need two inputs, first and second; kind picks the binding.
 */
public final class ModuleFactory implements Factory {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ModuleFactory(Object module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 name their types. Every other value, negative ones included, builds a
        // NotificationBuilder.
        switch (kind) {
            case 0:
                // The casts need the providers wired in this order; a swapped pair throws
                // ClassCastException at get().
                return new ApplicationStateObserver((BillingManager) first.get(), (NotificationManager) second.get());
            case 1:
                return new DailyArtworkUpdater((Context) first.get(), (ZensaRiaLoader) second.get());
            default:
                return new NotificationBuilder((Context) first.get(), (NotificationManager) second.get());
        }
    }
}
