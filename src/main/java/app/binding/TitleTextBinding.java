/*
 * Holds one title text view and an int titleRes value for a subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBinding extends ViewDataBinding {

    /**
     * A plain int, so it starts at 0 until set.
     */
    public int titleRes;
    public final MaterialTextView title;

    public TitleTextBinding(Object _bindingComponent, View _root
            , MaterialTextView title) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }
}
