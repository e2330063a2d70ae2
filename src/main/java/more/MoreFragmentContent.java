/*
 * Builds the more screen as three nested composable layers chosen by kind. The outer layer applies
 * the app theme around a scaffold layer, and the scaffold layer places the screen body under the
 * shared top bar. Each outer layer creates its inner layer as a new instance of this class with
 * the same fragment and wraps it with composableLambda under a fixed key. The body takes the
 * fragment's view model, which must be a MoreViewModel, and hands it to moreScreen together with a
 * click handler built from the fragment.
 */
package more;

import com.tordenix.mellevo.ui.more.MoreFragment;

import androidx.compose.runtime.Composer;

import data.result.FirestoreHelper;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.billing.ClickHandler;

import kotlin.Unit;

import theme.AppTheme;

/**
 * Composable content of the more fragment.
 */
public final class MoreFragmentContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MoreFragment fragment;

    /**
     * Kind 0 draws the more screen. Kind 1 puts kind 0 in a scaffold under the MoreStyles.styles
     * top bar. Any other kind wraps kind 1 in AppTheme.
     */
    public MoreFragmentContent(MoreFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    /** Renders the content selected by {@code kind}. */
    public final void renderContent(Composer composer, int changed) {
        int kind = this.kind;
        MoreFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // When changed & 0xb equals 2 and the composer reports it may skip, the group ends
                // at once and the earlier output stays; any other mask redraws the body.
                if ((changed & 0xb) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Throws ClassCastException if the fragment's view model is not a MoreViewModel.
                MoreViewModel moreViewModel = (MoreViewModel) fragment.getViewModel();
                ClickHandler clickHandler = new ClickHandler(fragment, 1);
                int defaultIndex = MoreFragment.DEFAULT_INDEX;
                // moreScreen gets the view model, the ClickHandler of kind 1 wrapping the
                // fragment, and the fixed mask 8.
                FirestoreHelper.moreScreen(moreViewModel, clickHandler, composer, 8);
                return;
            case 1:
                if ((changed & 0xb) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The nested content is kept under key -1425948557 and wraps kind 0.
                FirestoreHelper.moreScaffold(MoreStyles.styles, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -1425948557, true, new MoreFragmentContent(fragment, 0)), composer, 0);
                return;
            default:
                if ((changed & 0xb) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The theme layer keeps the scaffold lambda it wraps under its own fixed key,
                // separate from the key used one level down.
                AppTheme.apply((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, 1949768629, true, new MoreFragmentContent(fragment, 1)), composer, 0);
                return;
        }
    }

    /**
     * All three branches unpack the composer and the Number mask the same way; renderContent then
     * picks the layer from kind.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 1:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }
}
