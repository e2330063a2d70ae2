/*
 * Epoxy model for one popular style card, built on an ArtworkViewHolder and the
 * item_popular_styles layout. Callers set the style and a click listener through chained setters
 * and add the model to a controller. On bind, the card gets the listener, the style's title for
 * the default locale, its image, and a title offset that follows the carousel mask. Equality and
 * hashing cover the style and whether a listener is set, and the pre- and post-bind checks reject
 * changes made after the model was added.
 */
package app.search

import android.view.View
import android.view.ViewParent
import app.image.loadImage
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.google.android.material.carousel.MaskableFrameLayout
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.PopularStyle
import java.util.Locale

class PopularStylesModel : EpoxyModelWithHolder<ArtworkViewHolder>(), GeneratedModel<ArtworkViewHolder> {
  var popularStyle: PopularStyle? = null
  var clickListener: View.OnClickListener? = null

  override fun handlePreBind(viewHolder: EpoxyViewHolder, holder: ArtworkViewHolder, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(holder: ArtworkViewHolder, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  /**
   * The previously bound model is ignored, so every rebind is a full bind.
   */
  override fun bind(holder: ArtworkViewHolder, previouslyBoundModel: EpoxyModel<*>) {
    bind(holder)
  }

  override fun id(key: CharSequence?): PopularStylesModel {
    super.id(key)
    return this
  }

  fun popularStyle(style: PopularStyle): PopularStylesModel {
    popularStyle = style
    return this
  }

  fun clickListener(listener: OnModelClickListener<PopularStylesModel, ArtworkViewHolder>): PopularStylesModel {
    // Wrapping lets the listener receive this model and its holder rather than only the clicked
    // view.
    clickListener = WrappedEpoxyModelClickListener(listener)
    return this
  }

  /**
   * Listeners are compared only by presence, so replacing one listener with another does not count
   * as a change.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PopularStylesModel) return false
    if (!super.equals(other)) return false
    if (popularStyle != null) {
      if (popularStyle != other.popularStyle) return false
    }
    else if (other.popularStyle != null) return false
    return (clickListener == null) == (other.clickListener == null)
  }

  public override fun hashCode(): Int {
    var result = super.hashCode()
    // These four terms add nothing but a factor of 31 each: with super hash h, the result before
    // the style term is h times 31^4.
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + (popularStyle?.hashCode() ?: 0)
    // This matches equals, so only whether a listener is set enters the hash.
    result = 31 * result + if (clickListener != null) 1 else 0
    return result
  }

  override fun getDefaultLayout(): Int = R.layout.item_popular_styles

  override fun id(id: Long): PopularStylesModel {
    super.id(id)
    return this
  }

  override fun onVisibilityChanged(
      percentVisibleHeight: Float,
      percentVisibleWidth: Float,
      visibleHeight: Int,
      visibleWidth: Int,
      holder: ArtworkViewHolder,
  ) {
  }

  override fun onVisibilityStateChanged(visibilityState: Int, holder: ArtworkViewHolder) {
  }

  public override fun toString(): String = "PopularStylesModel_{" + "popularGenreItem=" +
      popularStyle + ", clickListener=" + clickListener + "}" + super.toString()

  override fun unbind(holder: ArtworkViewHolder) {
    // Clearing the listener stops a recycled view from firing this model's click.
    holder.root.setOnClickListener(null)
  }

  override fun createNewHolder(parent: ViewParent): ArtworkViewHolder = ArtworkViewHolder()

  /**
   * With no style set, bind leaves the view as it was.
   */
  override fun bind(holder: ArtworkViewHolder) {
    val style = popularStyle
    if (style != null) {
      holder.root.setOnClickListener(clickListener)
      // The locale is read at bind time, so a later locale change shows only after a rebind.
      holder.title.setText(style.getLocalizedTitle(Locale.getDefault()))
      holder.image.loadImage(url = style.image, animate = false)
      (holder.root as MaskableFrameLayout).setOnMaskChangedListener { mask -> holder.title.translationX = mask.left }
    }
  }
}
