/*
 * Holds the apply button, toolbar and divider for a subclass, taken in the constructor order
 * button, toolbar, divider, and registers no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding class that provides a MaterialToolbar, an "Apply" action button
 * and a divider.
 */
public abstract class ToolbarApplyBindingBase extends ViewDataBinding {

  public final MaterialButton applyButton;

  public final MaterialToolbar toolbar;

  /**
   * Typed as a plain View, so any view can serve as the divider.
   */
  public final View divider;

  public ToolbarApplyBindingBase(Object _bindingComponent, View _root,
      MaterialButton applyButton, MaterialToolbar toolbar, View divider) {
    super(_bindingComponent, _root, 0);
    this.applyButton = applyButton;
    this.toolbar = toolbar;
    this.divider = divider;
  }
}
