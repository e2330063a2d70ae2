/*
 * Exposes a single toolbar view; subclasses map it and may keep other views of their layout to
 * themselves.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final MaterialToolbar toolbar;

    public ToolbarBinding(Object _bindingComponent, View _root
            , MaterialToolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
    }
}
