package app.common;

import android.view.View;

import androidx.databinding.e_2;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.x_2;
import com.tordenix.mellevo.R;

/**
 * Data-binding list model for a heading with a tappable action.
 */
public final class ArtworkDetailsHeadingWithActionModel
    extends com.airbnb.epoxy.q_2
    implements n0_2 {

  public String title;

  public View.OnClickListener clickListener;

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
    if (!(o instanceof ArtworkDetailsHeadingWithActionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArtworkDetailsHeadingWithActionModel that = (ArtworkDetailsHeadingWithActionModel) o;
    // The title is compared by content. The listener is compared only by whether one is set.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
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
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // A present listener adds 1 and an absent one 0, so differing non-null handlers hash alike.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final int i() {
    return R.layout.epoxy_item_artwork_details_heading_with_action;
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
    return "ArtworkDetailsHeadingWithActionBindingModel_{"
        + "title="
        + title
        + ", "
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
    // 15 and 2 are the binding ids of the "title" and "clickListener" variables
    if (!dataBinding.P1(15, title)) {
      throw new IllegalStateException(
              "The attribute title was defined in your data binding model "
                      + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                      + "layout."
      );
    }
    // The title check runs first. A layout missing title throws before clickListener is bound.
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
    // A model of another type gets a full bind.
    if (!(previousModel instanceof ArtworkDetailsHeadingWithActionModel)) {
      y(dataBinding);
      return;
    }
    ArtworkDetailsHeadingWithActionModel that = (ArtworkDetailsHeadingWithActionModel) previousModel;
    // Each field is rebound on its own, and only when it changed.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.P1(15, title);
    }
    // A new non-null handler replacing another non-null one is not rebound, because only a null
    // change triggers this.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.P1(2, clickListener);
    }
  }
}
