/*
 * Base for button layouts that holds the title and click listener its subclasses bind, with no
 * observed fields reserved.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public String title;
    public View.OnClickListener clickHandler;

    public ButtonBaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
