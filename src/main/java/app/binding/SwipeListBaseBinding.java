/*
 * Declares the parts of a pull-to-refresh list screen: a root view, the list, the swipe layout,
 * two nested bindings, and the loading and error state. Subclasses set that state through setEmpty
 * and setLoading.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBaseBinding extends ViewDataBinding {

    public Boolean loadingVisible;
    public Boolean errorVisible;
    /**
     * toolbar and errorLayout are bindings rather than views. This class neither invalidates
     * nor executes them.
     */
    public final @NonNull ItemDetailsBinding toolbar;
    public final @NonNull ErrorRetryBindingBase errorLayout;
    public final @NonNull RecyclerView recyclerView;
    public final @NonNull View root;
    public final @NonNull SwipeRefreshLayout swipeRefresh;

    /**
     * The emptyLayout argument is stored in the toolbar field. The root parameter is kept apart
     * from rootView, which is the view handed to ViewDataBinding.
     */
    public SwipeListBaseBinding(final Object dataBindingComponent, final View rootView, final View root, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh, final ItemDetailsBinding emptyLayout, final ErrorRetryBindingBase errorLayout) {
        // One local observable field is reserved in ViewDataBinding.
        super(dataBindingComponent, rootView, 1);
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = emptyLayout;
        this.errorLayout = errorLayout;
    }

    public abstract void setEmpty(final Boolean empty);

    public abstract void setLoading(final Boolean loading);
}
