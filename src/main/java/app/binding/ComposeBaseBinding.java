/*
 * Base for layouts whose binding exposes one Compose host view; it keeps that view and reserves no
 * observed fields.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBaseBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public ComposeBaseBinding(Object obj, View view, ComposeView composeView) {
        super(obj, view, 0);
        this.composeView = composeView;
    }
}
