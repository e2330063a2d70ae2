/*
 * Abstract binding base for two text views and three variables: a click listener, a string and a
 * string resource id. The variables are plain fields that the subclass setters write and mark
 * dirty.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
   public View.OnClickListener clickListener;
   public final MaterialTextView primaryText;
   public final MaterialTextView secondaryText;
   public int textRes;
   public String text;

   public TwoTextBinding(Object bindingComponent, View root, MaterialTextView primaryText, MaterialTextView secondaryText) {
      super(bindingComponent, root, 0);
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }
}
