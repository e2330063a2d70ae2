/*
 * Two-argument callable that forwards stored content, an enabled flag and two callbacks to one of
 * two composable functions. Kind 0 treats content as a ProOption, and any other kind treats it as
 * a ProductSelection.
 */
package app.ui.billing;

import cd.g0_2;

import f0.i_2;

import lg.p_2;

import model.ProOption;
import model.ProductSelection;

import wg.a_2;
import wg.n_2;

import xg.k_2;

public final class ProContentWrapper extends k_2 implements n_2 {
    public final Object content;
    public final boolean enabled;
    public final a_2 onAction;
    public final wg.k_2 onSelect;
    public final int changed;
    public final int kind;

    /**
     * onSelect comes before onAction in this parameter list, and both calls below pass them in
     * that same order.
     */
    public ProContentWrapper(Object content, boolean enabled, wg.k_2 onSelect, a_2 onAction, int i, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.changed = i;
    }

    public final void render(i_2 composer, int i) {
        int kind2 = this.kind;
        // The stored changed value has its low bit forced on, so 4 becomes 5. It then goes through
        // g0_2.O0 before being passed on.
        int kChanged = g0_2.O0(this.changed | 1);
        Object obj = this.content;
        switch (kind2) {
            case 0:
                com.bumptech.glide.h_2.b((ProOption) obj, this.enabled, this.onSelect, this.onAction, composer, kChanged);
                break;
            default:
                com.bumptech.glide.h_2.h((ProductSelection) obj, this.enabled, this.onSelect, this.onAction, composer, kChanged);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                render((i_2) obj, ((Number) obj2).intValue());
                break;
            default:
                render((i_2) obj, ((Number) obj2).intValue());
                break;
        }
        // Both kinds return the same p_2.a value after rendering.
        return p_2.a;
    }
}
