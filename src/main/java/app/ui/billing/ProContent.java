package app.ui.billing;

import com.tordenix.mellevo.ui.donate.MellevoProActivity;

import f0.i_2;
import f0.y_2;

import launcher.ActivityLauncher;

import lg.p_2;

import w.i0_2;

import wg.n_2;

import xg.k_2;

/**
 * A composable lambda that selects its layer by kind: the default kind wraps kind 1, kind 1 wraps
 * kind 0, and kind 0 draws the screen.
 */
public final class ProContent extends k_2 implements n_2 {
    public final int kind;
    public final MellevoProActivity activity;

    public ProContent(MellevoProActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    public final void render(i_2 composer, int changed) {
        int kind2 = this.kind;
        MellevoProActivity mellevoProActivity = this.activity;
        switch (kind2) {
            case 0:
                // Render unless the change bits equal 2 and the composer's y() check also holds;
                // in that case only R() is called.
                if ((changed & 11) != 2 || !((y_2) composer).y()) {
                    ActivityLauncher companion = MellevoProActivity.companion;
                    // Wire this activity's purchase and restore handlers into the screen, with
                    // kind 0 routing to onSubscriptionClicked.
                    com.bumptech.glide.h_2.j((ProBillingState) mellevoProActivity.getViewModel(), new ClickHandler(mellevoProActivity, 0), new RestoreClickHandler(mellevoProActivity), composer, 8);
                    return;
                }
                y_2 composerImpl = (y_2) composer;
                com.tordenix.mellevo.R();
                return;
            case 1:
                if ((changed & 11) != 2 || !((y_2) composer).y()) {
                    // The inner content is kind 0, so this layer adds only the surrounding
                    // container.
                    com.bumptech.glide.g_2.h(i0_2.a(q0.i_2.a), null, 0L, 0L, 0.0f, com.bumptech.glide.f_2.w(composer, 264519595, new ProContent(mellevoProActivity, 0)), composer, 1572870, 62);
                    return;
                }
                y_2 composerImpl2 = (y_2) composer;
                com.tordenix.mellevo.R();
                return;
            default:
                if ((changed & 11) != 2 || !((y_2) composer).y()) {
                    // The inner content is kind 1, making this the outermost of the three layers.
                    s6.b_2.a(null, false, false, false, false, false, com.bumptech.glide.f_2.w(composer, -1477846417, new ProContent(mellevoProActivity, 1)), composer, 1572864, 63);
                    return;
                }
                y_2 composerImpl3 = (y_2) composer;
                com.tordenix.mellevo.R();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                render((i_2) obj, ((Number) obj2).intValue());
                break;
            case 1:
                render((i_2) obj, ((Number) obj2).intValue());
                break;
            default:
                render((i_2) obj, ((Number) obj2).intValue());
                break;
        }
        return p_2.a;
    }
}
