/*
 * Captures every argument of one settingsItemRow call so the row can be drawn again by invoking
 * this two-argument lambda with a composer. The incoming change mask is read and ignored. Instead
 * the captured flags, with the lowest bit set and passed through g0_2.O0, and the captured mask
 * are forwarded, so each replay uses the values from the original call.
 */
package more;

import cd.g0_2;

import data.result.FirestoreHelper;

import lg.p_2;

public final class SettingsItemRow extends xg.k_2 implements wg.n_2 {
    public final z0.e_2 icon;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean highlighted;
    public final wg.a_2 onClick;
    public final int flags;
    public final int mask;

    public SettingsItemRow(z0.e_2 icon, String title, String subtitle, boolean enabled, boolean highlighted, wg.a_2 onClick, int flags, int mask) {
        super(2);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.i_2 composer = (f0.i_2) composerArg;
        ((Number) changedArg).intValue();
        boolean enabled = this.enabled;
        boolean highlighted = this.highlighted;
        wg.a_2 onClick = this.onClick;
        // enabled, highlighted and onClick come unchanged from construction, so a replay cannot
        // alter the row's click behaviour.
        FirestoreHelper.settingsItemRow(this.icon, this.title, this.subtitle, enabled, highlighted, onClick, composer, g0_2.O0(this.flags | 1), this.mask);
        return p_2.a;
    }
}
