/*
 * Abstract holder for an image viewer screen: a BigImageView inside a CoordinatorLayout, with a
 * progress bar and a toolbar. A subclass passes in the views resolved from the inflated layout.
 * The constructor only stores them and declares no observable fields, which is the 0 passed to the
 * superclass.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.github.piasy.biv.view.BigImageView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ImageViewerBaseBinding extends ViewDataBinding {
    public final BigImageView imageView;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    
    public ImageViewerBaseBinding(final Object o, final View view, final BigImageView imageView, final CoordinatorLayout coordinatorLayout, final ProgressBar progressBar, final MaterialToolbar toolbar) {
        super(o, view, 0);
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
