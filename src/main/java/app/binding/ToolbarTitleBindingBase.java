package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base binding class for layouts with a MaterialToolbar that displays a dynamic title.
 * {@link #title} string property for dynamic toolbar title updates
 */
public abstract class ToolbarTitleBindingBase extends ViewDataBinding {

  public final MaterialToolbar toolbar;

  /**
   * Latest value passed to setTitle, possibly null; the toolbar shows it only after the next
   * binding pass.
   */
  public String title;

  public ToolbarTitleBindingBase(Object _bindingComponent, View _root,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, 0);
      this.toolbar = toolbar;
    }

  public abstract void setTitle(String title);
}
