/*
 * Declares the views of a list screen (a toolbar, a floating button, a list and an included error
 * layout) plus two Boolean state values. ListScreenBinding implements setEmpty and setLoading by
 * storing those values and scheduling a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ListScreenBaseBinding extends ViewDataBinding {

    /**
     * Null until a setter runs; ListScreenBinding unboxes it with safeUnbox, so null reads as
     * false.
     */
    public Boolean loadingVisible;
    public final @NonNull CoordinatorLayout coordinator;
    public final @NonNull ErrorRetryBindingBase errorLayout;
    public final @NonNull ExtendedFloatingActionButton fab;
    public Boolean errorVisible;
    public final @NonNull RecyclerView recyclerView;
    public final @NonNull View background;
    public final @NonNull MaterialToolbar toolbar;

    public ListScreenBaseBinding(final Object dataBindingComponent, final View rootView, final View background, final CoordinatorLayout coordinator, final ExtendedFloatingActionButton fab, final RecyclerView recyclerView, final MaterialToolbar toolbar, final ErrorRetryBindingBase errorLayout) {
        // The 1 is the number of local observable fields handed to ViewDataBinding.
        super(dataBindingComponent, rootView, 1);
        this.background = background;
        this.coordinator = coordinator;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.errorLayout = errorLayout;
    }

    public abstract void setEmpty(final Boolean empty);

    public abstract void setLoading(final Boolean loading);
}
