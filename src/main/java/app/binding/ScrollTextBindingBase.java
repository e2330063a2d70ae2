package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding class for scrollable text content screens.
 * Contains common views: scroll view and text info view.
 */
public abstract class ScrollTextBindingBase extends ViewDataBinding {

  public final NestedScrollView scrollView;

  public final MaterialTextView textInfo;

  public ScrollTextBindingBase(Object _bindingComponent, View _root,
      NestedScrollView scrollView, MaterialTextView textInfo) {
    // Zero observable local fields; scrollView and textInfo are assigned once and never rebound
    // here.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.textInfo = textInfo;
  }
}
