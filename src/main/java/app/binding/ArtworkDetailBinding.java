/*
 * Holds the views of an artwork detail screen: a coordinator root with a collapsing app bar and
 * toolbar, an artwork image, tabs with a pager, and an ad container. A subclass supplies each view
 * once through the constructor, and no data variables are declared here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.tordenix.mellevo.widgets.AspectRatioImageView;

public abstract class ArtworkDetailBinding extends ViewDataBinding {

    public final LinearLayout adContainer;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Uses the app's own AspectRatioImageView class rather than a platform image view.
     */
    public final AspectRatioImageView imageArtwork;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;

    public ArtworkDetailBinding(Object _bindingComponent, View _root
            , LinearLayout adContainer, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar
            , CoordinatorLayout coordinatorLayout, AspectRatioImageView imageArtwork, ViewPager2 pager
            , TabLayout tabLayout, MaterialToolbar toolbar) {
        // Zero observable local fields are registered, so changes to bound objects are not tracked
        // by this binding.
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.imageArtwork = imageArtwork;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
