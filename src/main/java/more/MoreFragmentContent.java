package more;

import com.tordenix.mellevo.ui.more.MoreFragment;

import compose.FragmentComposable;

import animation.d1_2;

import data.result.FirestoreHelper;

import f0.y_2;

import handlers.FragmentClickHandler;

import lg.p_2;

import theme.AppTheme;

/**
 * Composable content of the more fragment.
 */
public final class MoreFragmentContent extends xg.k_2 implements wg.n_2 {
    public final int kind;
    public final MoreFragment fragment;

    /**
     * Kind 0 draws the more screen. Kind 1 calls d1_2.a with MoreStyles.styles and
     * FragmentComposable kind 4. Any other kind wraps kind 1 in AppTheme.
     */
    public MoreFragmentContent(MoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        super(2);
    }

    /** Renders the content selected by {@code kind}. */
    public final void renderContent(f0.i_2 composer, int changed) {
        int kind = this.kind;
        MoreFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Each branch skips its body only when changed masked by 0xb is 2 and the composer
                // allows skipping.
                if ((changed & 0xb) == 2) {
                    y_2 composerImpl = (y_2) composer;
                    if (composerImpl.y()) {
                        com.tordenix.mellevo.R();
                        return;
                    }
                }
                // This cast requires the fragment's view model to be a MoreViewModel; any other
                // type throws ClassCastException.
                MoreViewModel moreViewModel = (MoreViewModel) fragment.getViewModel();
                FragmentClickHandler clickHandler = new FragmentClickHandler(fragment, 1);
                int defaultIndex = MoreFragment.DEFAULT_INDEX;
                FirestoreHelper.moreScreen(moreViewModel, clickHandler, composer, 8);
                return;
            case 1:
                if ((changed & 0xb) == 2) {
                    y_2 composerImpl = (y_2) composer;
                    if (composerImpl.y()) {
                        com.tordenix.mellevo.R();
                        return;
                    }
                }
                // The nested content is kept under key -1425948557 and wraps FragmentComposable
                // kind 4.
                d1_2.a(null, null, MoreStyles.styles, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, com.bumptech.glide.f_2.w(composer, -1425948557, new FragmentComposable(fragment, 4)), composer, 384, 12582912, 131067);
                return;
            default:
                if ((changed & 0xb) == 2) {
                    y_2 composerImpl = (y_2) composer;
                    if (composerImpl.y()) {
                        com.tordenix.mellevo.R();
                        return;
                    }
                }
                // The default kind nests a fresh kind 1 instance, so the theme always encloses the
                // kind 1 content.
                AppTheme.apply(null, false, false, false, false, false, com.bumptech.glide.f_2.w(composer, 1949768629, new MoreFragmentContent(fragment, 1)), composer, 1572864, 63);
                return;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 unit = p_2.a;
        switch (this.kind) {
            case 0:
                renderContent((f0.i_2) composerArg, ((Number) changedArg).intValue());
                return unit;
            case 1:
                renderContent((f0.i_2) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                renderContent((f0.i_2) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }
}
