package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose single view gets a horizontal margin.
 */
public abstract class MarginBinding extends ViewDataBinding{
    /**
     * Assigning margin directly refreshes nothing; set it through setVariable.
     */
    public int margin;

    public MarginBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
