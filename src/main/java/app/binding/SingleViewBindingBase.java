package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding class for layouts without bound views or variables.
 */
public abstract class SingleViewBindingBase extends ViewDataBinding {

  public SingleViewBindingBase(Object _bindingComponent, View _root) {
    // Zero observable local fields, and no view references are kept.
    super(_bindingComponent, _root, 0);
  }
}
