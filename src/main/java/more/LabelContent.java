/*
 * Deferred composable that draws a captured text label when it is invoked with a composer and a
 * change mask. Kind 0 draws through TextLabels.label, and any other kind draws through the section
 * header call. invoke unpacks its two arguments and sends both cases into renderLabel.
 */
package more;

import cd.g0_2;

import data.result.FirestoreHelper;

import lg.p_2;

import app.mellevo.cache.TextLabels;

/**
 * Internally used for showing the composable for label.
 */
public final class LabelContent extends xg.k_2 implements wg.n_2 {
    public final int kind;
    public final String text;
    public final int flags;

    public LabelContent(String text, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    /** Content for the section label. */
    public final void renderLabel(f0.i_2 composer, int changed) {
        int kind = this.kind;
        String label = this.text;
        int flags = this.flags;
        switch (kind) {
            case 0:
                // The captured flags get their lowest bit set before going through g0_2.O0 to the
                // label call, so the caller's mask is not forwarded.
                TextLabels.label(g0_2.O0(flags | 1), composer, label);
                return;
            default:
                FirestoreHelper.sectionHeader(g0_2.O0(flags | 1), composer, label);
                return;
        }
    }

    /**
     * Casts the first argument to the composer and the second to Number, so a wrong type raises
     * ClassCastException; returns p_2.a in every case.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 unit = p_2.a;
        switch (this.kind) {
            case 0:
                renderLabel((f0.i_2) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                renderLabel((f0.i_2) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }
}
