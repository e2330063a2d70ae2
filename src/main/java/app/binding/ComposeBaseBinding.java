package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.e_2;

/**
 * Base for layouts whose single bound view is a ComposeView.
 */
public abstract class ComposeBaseBinding extends e_2 {
    public final ComposeView composeView;

    public ComposeBaseBinding(Object obj, View view, ComposeView composeView) {
        super(obj, view, 0);
        this.composeView = composeView;
    }
}
