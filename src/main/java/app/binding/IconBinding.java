/*
 * Abstract data-binding base whose only bound view is one image view; the zero passed to the
 * superclass means it tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
   public static final int rootVariable = 0;
   public final AppCompatImageView iconView;

   public IconBinding(Object bindingComponent, View root, AppCompatImageView iconView) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
   }
}
