/*
 * Supplies a view-model store when invoked: invoke() calls viewModelStore(), which passes
 * lazyOwner to ViewModelOwners.ownerOf and returns f() of the result.
 */
package app.search.artists;

import androidx.lifecycle.k1_2;

import core.LazyValue;

import delegates.ViewModelOwners;

import functions.NullaryFunction;

import lambdas.LambdaBase;

public final class ViewModelStoreLambda extends LambdaBase implements NullaryFunction {
    public final int kind;
    public final LazyValue lazyOwner;

    public ViewModelStoreLambda(final LazyValue lazyOwner, final int kind) {
        super(0);
        this.kind = kind;
        this.lazyOwner = lazyOwner;
    }

    public final k1_2 viewModelStore() {
        final LazyValue lazyOwner = this.lazyOwner;
        // The three cases are identical, and unlike the extras and factory lambdas there is no
        // instanceof check or fallback: f() is called directly on whatever ownerOf returns.
        switch (this.kind) {
            case 0:
                return ViewModelOwners.ownerOf(lazyOwner).f();
            case 1:
                return ViewModelOwners.ownerOf(lazyOwner).f();
            default:
                return ViewModelOwners.ownerOf(lazyOwner).f();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.viewModelStore();
            case 1:
                return this.viewModelStore();
            default:
                return this.viewModelStore();
        }
    }
}
