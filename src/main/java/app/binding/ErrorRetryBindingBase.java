package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding class for screens that display state messages based on a boolean.
 * The `visible` property controls whether the error container is shown.
 */
public abstract class ErrorRetryBindingBase extends ViewDataBinding {

  public final MaterialButton retryButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public final LinearLayout errorContainer;

  /**
   * Boxed, so it may be null; ErrorStateBinding treats null as hidden.
   */
  public Boolean visible;

  public ErrorRetryBindingBase(Object _bindingComponent, View _root, MaterialButton retryButton,
      AppCompatTextView titleText, AppCompatTextView messageText, LinearLayout errorContainer) {
    // Passes zero observable local fields; changes arrive only through setVisible.
    super(_bindingComponent, _root, 0);
      this.retryButton = retryButton;
      this.titleText = titleText;
      this.messageText = messageText;
      this.errorContainer = errorContainer;
    }

  public abstract void setVisible(Boolean visible);
}
