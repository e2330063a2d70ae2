/*
 * Holds the artist data for one header row in an Epoxy list and binds it to the "artist" variable
 * of its data-binding layout. Chaining setters fill the public fields before the model is added to
 * a controller. After addTo, equals and hashCode drive both list diffing and the pre- and
 * post-bind checks that the fields were left untouched. When rebinding over an earlier model of
 * the same type, the artist is pushed into the binding again only if it changed, and visibility
 * percentages are handed to the optional listener.
 */
package app.common;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.tordenix.mellevo.R;

import state.ArtistDetailsData;

import com.airbnb.epoxy.OnModelVisibilityChangedListener;

public final class ArtistDetailsHeaderModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel {

  /**
   * Compared with equals during diffing, so a new ArtistDetailsData that is equal to the old one
   * causes no rebind.
   */
  public ArtistDetailsData artist;

  /**
   * Only whether this is null takes part in equals and hashCode, so replacing one non-null
   * listener with another does not count as a model change.
   */
  public OnModelVisibilityChangedListener<ArtistDetailsHeaderModel, DataBindingEpoxyModel.DataBindingHolder> listener;

  /**
   * Returns this for chaining; call it before addTo, since a later change alters hashCode and
   * trips the bind-time state checks.
   */
  public ArtistDetailsHeaderModel artist(ArtistDetailsData artist) {
    this.artist = artist;
    return this;
  }

  public ArtistDetailsHeaderModel listener(OnModelVisibilityChangedListener<ArtistDetailsHeaderModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    this.listener = listener;
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
    // Compares the current hash with the one recorded at addTo and reports a mutation made in
    // between with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // Registers the model with the controller, then has the base class capture the state that
    // handlePreBind and handlePostBind check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArtistDetailsHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArtistDetailsHeaderModel that = (ArtistDetailsHeaderModel) o;
    // Listeners match when both are null or both are non-null; which listener it is plays no part.
    if ((this.listener == null) != (that.listener == null)) {
      return false;
    }
    if (artist != null ? !artist.equals(that.artist) : that.artist != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // The three zero terms only multiply by 31; for example, with a listener set and artist null
    // the result is super.hashCode()*31^5 + 31.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (artist != null ? artist.hashCode() : 0);
    return result;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_item_artist_details_header;
  }

  @Override
  public final EpoxyModel id(long id) {
    // Delegates to the base class; the declared return type is EpoxyModel, so the typed setters
    // are not reachable by chaining after id.
    return super.id(id);
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Reads the field once so the null check and the call see the same listener.
    OnModelVisibilityChangedListener<ArtistDetailsHeaderModel, DataBindingEpoxyModel.DataBindingHolder> epoxyModelListener = listener;
    // Visibility events are forwarded only when a listener is set.
    if (epoxyModelListener != null) {
      epoxyModelListener.onVisibilityChanged(
              this,
              (DataBindingEpoxyModel.DataBindingHolder) holder,
              percentVisibleHeight,
              percentVisibleWidth,
              visibleHeight,
              visibleWidth
      );
    }
  }

  /**
   * Left empty, so visibility-state changes are not passed on; only the percentages reach the
   * listener.
   */
  @Override
  public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public final String toString() {
    // The field list is followed by the base class's own description.
    return "ArtistDetailsHeaderBindingModel_{"
        + "artist="
        + artist
        + "}"
        + super.toString();
  }

  /**
   * Removes the binding's listeners on its variables when the row's view is unbound.
   */
  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    ((DataBindingEpoxyModel.DataBindingHolder) holder).getDataBinding().unbind();
  }

  /**
   * Full bind: setVariable returns false when the layout declares no such variable, and that case
   * is turned into an IllegalStateException.
   */
  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 1 is the binding id of the "artist" variable
    if (!dataBinding.setVariable(1, artist)) {
      throw new IllegalStateException(
              "The attribute artist was defined in your data binding model "
                      + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                      + "layout."
      );
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of any other type, or none, gets a full bind of every variable.
    if (!(previousModel instanceof ArtistDetailsHeaderModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ArtistDetailsHeaderModel that = (ArtistDetailsHeaderModel) previousModel;
    // Partial rebind: the variable is re-set only when artist differs from the previous model's,
    // so equal data leaves the views as they are.
    if (artist != null ? !artist.equals(that.artist) : that.artist != null) {
      dataBinding.setVariable(1, artist);
    }
  }
}
