/*
 * Abstract data-binding base for a row with image views on both sides and a title and subtitle
 * text view, with no bound variables or observable fields. The constructor takes the title before
 * the subtitle, so argument order matters to callers.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
   public static final int rootVariable = 0;
   public final AppCompatImageView leftIcon;
   public final AppCompatImageView rightIcon;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;

   public IconTextBinding(Object bindingComponent, View root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      super(bindingComponent, root, 0);
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
