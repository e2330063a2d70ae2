/*
 * Abstract data-binding base that holds one content view and up to two optional extra views. Its
 * three constructors fit three layouts: an expandable text view alone, a recycler view with a
 * toolbar, or a maskable frame with an image and a caption. Every constructor passes zero
 * observable fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.tordenix.mellevo.widgets.ExpandableTextView;

public abstract class ExpandableBinding extends ViewDataBinding {
   public final View content;
   /**
    * Typed as Object so it can hold either a toolbar or an image view, and callers must cast it
    * back. It stays null when the single-view constructor is used.
    */
   public Object extra;
   public Object caption;

   public ExpandableBinding(Object bindingComponent, View root, ExpandableTextView content) {
      super(bindingComponent, root, 0);
      this.content = content;
   }

   public ExpandableBinding(Object bindingComponent, View root, RecyclerView content, MaterialToolbar extra) {
      super(bindingComponent, root, 0);
      this.content = content;
      this.extra = extra;
   }

   public ExpandableBinding(Object bindingComponent, View root, MaskableFrameLayout content, ImageView extra, TextView caption) {
      super(bindingComponent, root, 0);
      this.content = content;
      this.extra = extra;
      this.caption = caption;
   }
}
