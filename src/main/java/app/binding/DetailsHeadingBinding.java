/*
 * Plain view binding for a heading row: a LinearLayout root holding a divider and a text view,
 * plus an int variant supplied by whoever creates it. The constructor only stores the four values.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class DetailsHeadingBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout root;
    public final View divider;
    public final MaterialTextView textView;
    
    public DetailsHeadingBinding(final LinearLayout root, final View divider, final MaterialTextView textView, final int variant) {
        this.variant = variant;
        this.root = root;
        this.divider = divider;
        this.textView = textView;
    }
    
    @Override
    public final View getRoot() {
        final int variant = this.variant;
        final LinearLayout root = this.root;
        // Every variant falls through to the default case, so the root is returned whatever the
        // variant is.
        switch (variant) {
            default:
                return root;
        }
    }
}
