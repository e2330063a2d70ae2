/*
 * Holds an icon view and a click listener value for Wikipedia item layouts. The two constructors
 * differ only in whether a listener is supplied; the shorter one leaves clickListener null.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class WikipediaBaseBinding extends ViewDataBinding {

    public Object clickListener;
    public final View iconView;

    public WikipediaBaseBinding(final Object dataBindingComponent, final View rootView, final ViewGroup iconView, final View clickListener) {
        super(dataBindingComponent, rootView, 0);
        this.iconView = iconView;
        this.clickListener = clickListener;
    }

    public WikipediaBaseBinding(final Object dataBindingComponent, final View rootView, final View iconView) {
        super(dataBindingComponent, rootView, 0);
        this.iconView = iconView;
    }
}
