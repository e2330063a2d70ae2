/*
 * Abstract data binding for a list screen with an empty-state view, a RecyclerView and an included
 * ErrorRetryBindingBase layout. It carries two public Boolean variables for subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterBarBaseBinding extends ViewDataBinding {
    public Boolean loading;
    public Boolean favorite;
    public final View emptyView;
    public final RecyclerView recyclerView;
    public final ErrorRetryBindingBase filterBar;
    
    public FilterBarBaseBinding(final Object o, final View view, final View emptyView, final RecyclerView recyclerView, final ErrorRetryBindingBase filterBar) {
        // 1 declares one observable local field, which subclasses track.
        super(o, view, 1);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.filterBar = filterBar;
    }
    
    public abstract void setEmpty(final Boolean empty);
}
