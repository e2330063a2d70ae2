/*
 * Declares a button with an error text and its container, plus two bindable values: a click
 * listener and an int that the subclass passes to the error text.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {

    /**
     * Passed to TextView.setText(int), so it is read as a string resource ID.
     */
    public int text;
    public View.OnClickListener onClick;
    public final MaterialButton button;
    public final AppCompatTextView errorText;
    public final LinearLayout container;

    public ButtonBinding(Object _bindingComponent, View _root
            , MaterialButton button, AppCompatTextView errorText, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.errorText = errorText;
        this.container = container;
    }
}
