/*
 * Supplies a view-model factory when invoked: invoke() calls factory(), which passes lazyOwner to
 * ViewModelOwners.ownerOf and returns c() of the result when that result is a k_2 and c() is
 * non-null. Otherwise c() of the held fragment is used, passed through NullChecks.checkExpression
 * under the label defaultViewModelProviderFactory, and then returned. The fragment and lazy owner
 * are fixed at construction and read again on every call.
 */
package app.search.artists;

import androidx.fragment.app.b0_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.l1_2;

import core.LazyValue;

import delegates.ViewModelOwners;

import functions.NullaryFunction;

import lambdas.LambdaBase;

import data.result.NullChecks;

public final class DefaultViewModelFactoryLambda extends LambdaBase implements NullaryFunction {
    public final int kind;
    /**
     * Fallback source, read only when the owner is not a k_2 or gives null.
     */
    public final b0_2 fragment;
    public final LazyValue lazyOwner;

    public DefaultViewModelFactoryLambda(final b0_2 fragment, final LazyValue lazyOwner, final int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    public final h1_2 factory() {
        final b0_2 fragment = this.fragment;
        k_2 factoryOwner = null;
        final LazyValue lazyOwner = this.lazyOwner;
        // The three cases are identical, so the two-step lookup is the same for every kind value.
        switch (this.kind) {
            case 0: {
                final l1_2 owner = ViewModelOwners.ownerOf(lazyOwner);
                if (owner instanceof k_2) {
                    factoryOwner = (k_2) owner;
                }
                h1_2 h1_2;
                if (factoryOwner != null) {
                    h1_2 = factoryOwner.c();
                    // A null from the owner is not returned; control falls through to the fragment
                    // below.
                    if (h1_2 != null) {
                        return h1_2;
                    }
                }
                // Falls back to the fragment's own factory
                h1_2 = fragment.c();
                NullChecks.checkExpression(h1_2, "defaultViewModelProviderFactory");
                return h1_2;
            }
            case 1: {
                final l1_2 owner = ViewModelOwners.ownerOf(lazyOwner);
                if (owner instanceof k_2) {
                    factoryOwner = (k_2) owner;
                }
                h1_2 h1_2;
                if (factoryOwner != null) {
                    h1_2 = factoryOwner.c();
                    if (h1_2 != null) {
                        return h1_2;
                    }
                }
                h1_2 = fragment.c();
                NullChecks.checkExpression(h1_2, "defaultViewModelProviderFactory");
                return h1_2;
            }
            default: {
                final l1_2 owner = ViewModelOwners.ownerOf(lazyOwner);
                if (owner instanceof k_2) {
                    factoryOwner = (k_2) owner;
                }
                h1_2 h1_2;
                if (factoryOwner != null) {
                    h1_2 = factoryOwner.c();
                    if (h1_2 != null) {
                        return h1_2;
                    }
                }
                h1_2 = fragment.c();
                NullChecks.checkExpression(h1_2, "defaultViewModelProviderFactory");
                return h1_2;
            }
        }
    }

    @Override
    public final Object invoke() {
        // No result is kept between calls, so each invoke() looks up both sources again.
        switch (this.kind) {
            case 0:
                return this.factory();
            case 1:
                return this.factory();
            default:
                return this.factory();
        }
    }
}
