/*
 * Declares a list layout binding with a RecyclerView, an included error-state binding and two
 * nullable Boolean inputs whose setters subclasses supply.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding class for screens that combine a RecyclerView with an error state.
 */
public abstract class ListWithErrorBindingBase extends ViewDataBinding {

    public final View rootView;

    public final RecyclerView recyclerView;

    public final ErrorRetryBindingBase errorState;

    /**
     * Boxed, so null is a possible third state alongside true and false.
     */
    public Boolean loading;

    public Boolean empty;

    public ListWithErrorBindingBase(Object _bindingComponent, View _root, View rootView,
            RecyclerView recyclerView, ErrorRetryBindingBase errorState) {
        // Reserves one observable field slot with ViewDataBinding, where the other bases here pass
        // 0.
        super(_bindingComponent, _root, 1);
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.errorState = errorState;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setEmpty(Boolean empty);
}
