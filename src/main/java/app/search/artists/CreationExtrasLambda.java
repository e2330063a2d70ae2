/*
 * Returns view-model creation extras when invoked with no argument: invoke() calls
 * creationExtras(), which passes lazyOwner to ViewModelOwners.ownerOf and returns d() of the
 * result when it is a k_2, or EmptyExtras.INSTANCE otherwise.
 */
package app.search.artists;

import androidx.lifecycle.k_2;
import androidx.lifecycle.l1_2;

import core.LazyValue;

import delegates.ViewModelOwners;

import extras.EmptyExtras;
import extras.ViewModelExtras;

import functions.NullaryFunction;

import lambdas.LambdaBase;

public final class CreationExtrasLambda extends LambdaBase implements NullaryFunction {
    public final int kind;
    public final LazyValue lazyOwner;

    public CreationExtrasLambda(final LazyValue lazyOwner, final int kind) {
        super(0);
        this.kind = kind;
        this.lazyOwner = lazyOwner;
    }

    public final ViewModelExtras creationExtras() {
        k_2 factoryOwner = null;
        final LazyValue lazyOwner = this.lazyOwner;
        // All three cases run identical steps, so kind 0, 1 or any other value yields the same
        // extras.
        switch (this.kind) {
            case 0: {
                final l1_2 owner = ViewModelOwners.ownerOf(lazyOwner);
                // instanceof is false for null as well as for other owner types, so either case
                // leaves factoryOwner null and picks EmptyExtras.INSTANCE.
                if (owner instanceof k_2) {
                    factoryOwner = (k_2) owner;
                }
                return factoryOwner != null ? factoryOwner.d() : EmptyExtras.INSTANCE;
            }
            case 1: {
                final l1_2 owner = ViewModelOwners.ownerOf(lazyOwner);
                if (owner instanceof k_2) {
                    factoryOwner = (k_2) owner;
                }
                return factoryOwner != null ? factoryOwner.d() : EmptyExtras.INSTANCE;
            }
            default: {
                final l1_2 owner = ViewModelOwners.ownerOf(lazyOwner);
                if (owner instanceof k_2) {
                    factoryOwner = (k_2) owner;
                }
                return factoryOwner != null ? factoryOwner.d() : EmptyExtras.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: each invoke() repeats the owner lookup.
        switch (this.kind) {
            case 0:
                return this.creationExtras();
            case 1:
                return this.creationExtras();
            default:
                return this.creationExtras();
        }
    }
}
