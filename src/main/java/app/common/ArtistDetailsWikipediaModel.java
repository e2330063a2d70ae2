package app.common;

import androidx.databinding.e_2;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.f1_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.x_2;
import com.tordenix.mellevo.R;

/**
 * Data-binding list model for the artist's Wikipedia row. Its only state is whether a click
 * listener is present.
 */
public final class ArtistDetailsWikipediaModel extends com.airbnb.epoxy.q_2
    implements n0_2 {

  public f1_2 clickListener;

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
    if (!(o instanceof ArtistDetailsWikipediaModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArtistDetailsWikipediaModel that = (ArtistDetailsWikipediaModel) o;
    // Listeners are compared by null-ness only. Two models that both have a listener are equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    // This mirrors equals: a present listener contributes 1, an absent one 0.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final int i() {
    return R.layout.epoxy_item_artist_details_wikipedia;
  }

  @Override
  public final void l(long id) {
    super.l(id);
  }

  @Override
  public final void r(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
  }

  @Override
  public final void s(Object holder) {
  }

  @Override
  public final String toString() {
    return "ArtistDetailsWikipediaBindingModel_{"
        + "clickListener="
        + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public final void u(Object holder) {
    ((p_2) holder).a.Q1();
  }

  @Override
  public final void y(e_2 dataBinding) {
    // 2 is the binding id of the "clickListener" variable
    if (!dataBinding.P1(2, clickListener)) {
      throw new IllegalStateException(
              "The attribute clickListener was defined in your data binding model "
                      + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                      + "layout."
      );
    }
  }

  @Override
  public final void z(e_2 dataBinding, e0_2 previousModel) {
    // A previous model of another type triggers a full bind.
    if (!(previousModel instanceof ArtistDetailsWikipediaModel)) {
      y(dataBinding);
      return;
    }
    ArtistDetailsWikipediaModel that = (ArtistDetailsWikipediaModel) previousModel;
    // The listener is pushed to the binding only when it changes between null and non-null.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.P1(2, clickListener);
    }
  }
}
