/*
 * Compose content for the Pro screen, built as three nested lambdas selected by kind. Any kind
 * other than 0 and 1 wraps a kind 1 lambda in AppTheme. Kind 1 wraps a kind 0 lambda in
 * ProScreen.proSurface. Kind 0 draws ProScreen.proScreen with the activity's ProBillingState and
 * handlers for product and restore clicks. Each level can skip its body when Compose reports that
 * nothing changed.
 */
package app.ui.billing;

import com.tordenix.mellevo.ui.donate.MellevoProActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import launcher.ActivityLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

public final class ProContent extends Lambda implements Function2 {
    public final int kind;
    public final MellevoProActivity activity;

    public ProContent(MellevoProActivity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    public final void render(Composer composer, int changed) {
        int kind2 = this.kind;
        MellevoProActivity mellevoProActivity = this.activity;
        switch (kind2) {
            case 0:
                // The group is skipped only when changed masked with 11 equals 2 and the composer
                // is skipping. For example, changed 2 gives 2 and 11 = 2, so it may skip, while
                // changed 3 gives 3 and always draws.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    ActivityLauncher companion = MellevoProActivity.companion;
                    // ClickHandler is built with kind 0 so product clicks take its purchase
                    // branch.
                    ProScreen.proScreen((ProBillingState) mellevoProActivity.getViewModel(), new ClickHandler(mellevoProActivity, 0), new RestoreClickHandler(mellevoProActivity), composer, 8);
                    return;
                }
                Composer composerImpl = composer;
                composerImpl.skipToGroupEnd();
                return;
            case 1:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // A new kind 0 ProContent becomes the surface's content, so the screen is
                    // drawn inside the surface.
                    ProScreen.proSurface((Function2) ComposableLambdaKt.composableLambda(composer, 264519595, true, new ProContent(mellevoProActivity, 0)), composer, 0);
                    return;
                }
                Composer composerImpl2 = composer;
                composerImpl2.skipToGroupEnd();
                return;
            default:
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // This is the outermost level: the theme wraps the kind 1 surface, which in
                    // turn wraps the screen.
                    AppTheme.apply((Function2) ComposableLambdaKt.composableLambda(composer, -1477846417, true, new ProContent(mellevoProActivity, 1)), composer, 0);
                    return;
                }
                Composer composerImpl3 = composer;
                composerImpl3.skipToGroupEnd();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the int and calls render, which does the kind switch itself.
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                break;
            case 1:
                render((Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
