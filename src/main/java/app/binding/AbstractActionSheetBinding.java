/*
 * Base binding for an action sheet layout that exposes its delete text, edit name text, title text
 * and divider as public final fields; a concrete subclass locates these views and passes them to
 * the constructor, which registers the root with no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractActionSheetBinding extends ViewDataBinding {
   public final AppCompatTextView deleteText;
   public final AppCompatTextView editNameText;
   public final AppCompatTextView titleText;
   public final View divider;

   public AbstractActionSheetBinding(Object bindingComponent, View root, AppCompatTextView deleteText, AppCompatTextView editNameText, AppCompatTextView titleText, View divider) {
      super(bindingComponent, root, 0);
      this.deleteText = deleteText;
      this.editNameText = editNameText;
      this.titleText = titleText;
      this.divider = divider;
   }
}
