/*
 * Minimal view binding that wraps a LinearLayout and returns it as its root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {
    public final LinearLayout root;
    
    public SingleViewBinding(final LinearLayout root) {
        this.root = root;
    }
    
    @Override
    public final View getRoot() {
        return this.root;
    }
}
