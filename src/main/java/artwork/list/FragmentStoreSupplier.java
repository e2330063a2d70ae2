/*
 * Supplies a value by calling d() on the result of the owner's X(). Every index value takes the
 * same path, so the index does not change the result. g() is the function entry point and only
 * forwards to resolve().
 */
package artwork.list;

import androidx.fragment.app.b0_2;

public final class FragmentStoreSupplier extends xg.k_2 implements wg.a_2 {
    public final int index;
    public final b0_2 owner;

    public FragmentStoreSupplier(b0_2 owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    public final r3.b_2 resolve() {
        int index = this.index;
        b0_2 owner = this.owner;
        switch (index) {
            case 0:
                return owner.X().d();
            case 1:
                return owner.X().d();
            default:
                return owner.X().d();
        }
    }

    @Override
    public final Object g() {
        switch (index) {
            case 0:
                return resolve();
            case 1:
                return resolve();
            default:
                return resolve();
        }
    }
}
