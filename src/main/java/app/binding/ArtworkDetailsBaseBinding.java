/*
 * Abstract holder for the views of the artwork details screen, all inside a CoordinatorLayout.
 * These are an app bar with a collapsing toolbar and an artwork image, a RecyclerView, a bottom
 * app bar and a floating action button. A subclass resolves each view from the inflated layout and
 * passes it to the constructor, which only stores it.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tordenix.mellevo.widgets.AspectRatioImageView;

public abstract class ArtworkDetailsBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final BottomAppBar bottomAppBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The concrete subclass binds this to the view with id fab_favorite.
     */
    public final FloatingActionButton fab;
    public final AspectRatioImageView imageArtwork;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    
    public ArtworkDetailsBaseBinding(final Object o, final View view, final AppBarLayout appBar, final BottomAppBar bottomAppBar, final CollapsingToolbarLayout collapsingToolbar, final CoordinatorLayout coordinatorLayout, final FloatingActionButton fab, final AspectRatioImageView imageArtwork, final RecyclerView recyclerView, final MaterialToolbar toolbar) {
        // The third argument is the number of observable local fields, and this binding declares
        // none.
        super(o, view, 0);
        this.appBar = appBar;
        this.bottomAppBar = bottomAppBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.fab = fab;
        this.imageArtwork = imageArtwork;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
