/*
 * Base binding for an artwork item that exposes the artwork image, the artwork and artist name
 * texts and the favorite icon as public final fields, filled once by the constructor from views
 * that a subclass has located.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.widgets.AspectRatioImageView;

public abstract class AbstractArtworkBinding extends ViewDataBinding {
   public static final int ROOT_INDEX;
   public final AspectRatioImageView artworkImage;
   public final AppCompatTextView artworkNameText;
   public final AppCompatTextView artistNameText;
   public final AppCompatImageView favoriteImage;

   static {
      ROOT_INDEX = 0;
   }

   /**
    * The two text views share one type, so a caller that swaps artistNameText and artworkNameText
    * still compiles but shows each name in the other's view.
    */
   public AbstractArtworkBinding(Object bindingComponent, View root, AspectRatioImageView artworkImage, AppCompatImageView favoriteImage, AppCompatTextView artistNameText, AppCompatTextView artworkNameText) {
      super(bindingComponent, root, 0);
      this.artworkImage = artworkImage;
      this.favoriteImage = favoriteImage;
      this.artistNameText = artistNameText;
      this.artworkNameText = artworkNameText;
   }
}
