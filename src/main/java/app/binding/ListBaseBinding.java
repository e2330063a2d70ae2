/*
 * Base for list screens that holds the content view, list, toolbar and included error binding,
 * plus the two Boolean variables that subclasses turn into view state.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final View contentView;
    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    public final ErrorRetryBindingBase errorBinding;

    public Boolean isSelected;

    public Boolean isLoading;

    /**
     * In ErrorToolbarBinding the argument goes to isSelected, not isLoading.
     */
    public abstract void setLoading(Boolean isSelected);

    public ListBaseBinding(Object dataBindingComponent, View view, View contentView, RecyclerView recyclerView, MaterialToolbar toolbar, ErrorRetryBindingBase errorBinding) {
        // One observed-field slot is reserved.
        super(dataBindingComponent, view, 1);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.errorBinding = errorBinding;
    }
}
