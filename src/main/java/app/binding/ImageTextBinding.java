/*
 * Abstract binding base for an image-and-text row with title, subtitle and caption views. Two
 * constructors serve two layouts: the first takes a plain image view and leaves detailText null.
 * The second takes a shapeable image view plus a fourth text view, which it stores in detailText.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
   public final MaterialTextView captionText;
   /**
    * Typed as Object, so callers must cast it back to a text view; it is null after the first
    * constructor.
    */
   public Object detailText;
   public final AppCompatImageView iconView;
   /**
    * Neither constructor sets this field, so it starts null.
    */
   public Object pendingData;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;

   public ImageTextBinding(Object bindingComponent, View root, AppCompatImageView iconView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView captionText) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
   }

   public ImageTextBinding(Object bindingComponent, View root, ShapeableImageView iconView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView captionText, MaterialTextView detailText) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
      this.detailText = detailText;
   }
}
