package app.common;

import androidx.databinding.e_2;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.x_2;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsController;

import artist.ArtistDetailsData;

import listeners.VisibilityChangeListener;

/**
 * Data-binding list model for the artist details header. equals and hashCode decide whether the
 * list treats it as changed and rebinds.
 */
public final class ArtistDetailsHeaderModel extends com.airbnb.epoxy.q_2
    implements n0_2 {

  public ArtistDetailsData artist;

  public VisibilityChangeListener listener;

  @Override
  public final void a(Object holder, int position) {
    v(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void b(int position, Object holder) {
    v(position, "The model was changed during the bind call.");
  }

  @Override
  public final void c(x_2 controller) {
    controller.addInternal(this);
    d(controller);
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
    // Only the presence of a listener is compared. Replacing one non-null listener with another
    // leaves the models equal.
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
    // The hash must agree with equals, so the listener adds only 1 or 0. Two models with the same
    // artist and any non-null listeners hash alike.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (artist != null ? artist.hashCode() : 0);
    return result;
  }

  @Override
  public final int i() {
    return R.layout.epoxy_item_artist_details_header;
  }

  @Override
  public final void l(long id) {
    super.l(id);
  }

  @Override
  public final void r(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
    VisibilityChangeListener epoxyModelListener = listener;
    // Visibility events are forwarded only when a listener is set. Its owner is cast to
    // ArtistDetailsController, so any other owner throws ClassCastException.
    if (epoxyModelListener != null) {
      ArtistDetailsController.onHeaderVisibilityChanged(
              (ArtistDetailsController) epoxyModelListener.owner,
              this,
              (p_2) holder,
              percentVisibleHeight,
              percentVisibleWidth,
              visibleHeight,
              visibleWidth
      );
    }
  }

  @Override
  public final void s(Object holder) {
  }

  @Override
  public final String toString() {
    return "ArtistDetailsHeaderBindingModel_{"
        + "artist="
        + artist
        + "}"
        + super.toString();
  }

  @Override
  public final void u(Object holder) {
    ((p_2) holder).a.Q1();
  }

  @Override
  public final void y(e_2 dataBinding) {
    // 1 is the binding id of the "artist" variable
    if (!dataBinding.P1(1, artist)) {
      // P1 returning false means the layout declares no such variable. Binding fails fast rather
      // than showing an empty header.
      throw new IllegalStateException(
              "The attribute artist was defined in your data binding model "
                      + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                      + "layout."
      );
    }
  }

  @Override
  public final void z(e_2 dataBinding, e0_2 previousModel) {
    // A previous model of another type shares no state, so every variable is bound. For the same
    // type, artist is set only when it differs by equals.
    if (!(previousModel instanceof ArtistDetailsHeaderModel)) {
      y(dataBinding);
      return;
    }
    ArtistDetailsHeaderModel that = (ArtistDetailsHeaderModel) previousModel;
    if (artist != null ? !artist.equals(that.artist) : that.artist != null) {
      dataBinding.P1(1, artist);
    }
  }
}
