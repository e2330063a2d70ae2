package app.common;

import androidx.databinding.e_2;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.x_2;
import com.tordenix.mellevo.R;

/**
 * Data-binding list model for a plain section heading in artwork details.
 */
public final class ArtworkDetailsHeadingModel extends com.airbnb.epoxy.q_2
    implements n0_2 {

  public String title;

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
    if (!(o instanceof ArtworkDetailsHeadingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArtworkDetailsHeadingModel that = (ArtworkDetailsHeadingModel) o;
    // Headings are equal when the titles match by content or are both null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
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
    // Only the title varies the hash, in step with equals.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public final int i() {
    return R.layout.epoxy_item_artwork_details_heading;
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
    return "ArtworkDetailsHeadingBindingModel_{"
        + "title="
        + title
        + "}"
        + super.toString();
  }

  @Override
  public final void u(Object holder) {
    ((p_2) holder).a.Q1();
  }

  @Override
  public final void y(e_2 dataBinding) {
    // 15 is the binding id of the "title" variable
    if (!dataBinding.P1(15, title)) {
      // Fails fast when the layout declares no title variable, instead of showing a blank heading.
      throw new IllegalStateException(
              "The attribute title was defined in your data binding model "
                      + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                      + "layout."
      );
    }
  }

  @Override
  public final void z(e_2 dataBinding, e0_2 previousModel) {
    // A previous model of another type triggers a full bind.
    if (!(previousModel instanceof ArtworkDetailsHeadingModel)) {
      y(dataBinding);
      return;
    }
    ArtworkDetailsHeadingModel that = (ArtworkDetailsHeadingModel) previousModel;
    // For the same type, the title is set only when it actually changed.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.P1(15, title);
    }
  }
}
