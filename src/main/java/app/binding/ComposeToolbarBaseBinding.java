/*
 * Base for layouts that pair a Compose view with a Material toolbar; it stores both views, which
 * subclasses pass in after mapping them, and reserves no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ComposeToolbarBaseBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final MaterialToolbar toolbar;

    public ComposeToolbarBaseBinding(Object obj, View view, ComposeView composeView, MaterialToolbar materialToolbar) {
        super(obj, view, 0);
        this.composeView = composeView;
        this.toolbar = materialToolbar;
    }
}
