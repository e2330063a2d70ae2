package app.common;

import androidx.databinding.e_2;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.x_2;
import com.tordenix.mellevo.R;

/**
 * Data-binding list model for one title/value line in artwork details.
 */
public final class ArtworkDetailsDescriptionModel extends com.airbnb.epoxy.q_2
    implements n0_2 {

  public String title;

  public String value;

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
    if (!(o instanceof ArtworkDetailsDescriptionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArtworkDetailsDescriptionModel that = (ArtworkDetailsDescriptionModel) o;
    // Strings are compared by content, and two nulls count as equal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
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
    // String hashes are used, so hashCode stays consistent with the content-based equals.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (value != null ? value.hashCode() : 0);
    return result;
  }

  @Override
  public final int i() {
    return R.layout.epoxy_item_artwork_details_description;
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
    return "ArtworkDetailsDescriptionBindingModel_{"
        + "title="
        + title
        + ", "
        + "value="
        + value
        + "}"
        + super.toString();
  }

  @Override
  public final void u(Object holder) {
    ((p_2) holder).a.Q1();
  }

  @Override
  public final void y(e_2 dataBinding) {
    // 15 and 18 are the binding ids of the "title" and "value" variables
    if (!dataBinding.P1(15, title)) {
      throw new IllegalStateException(
              "The attribute title was defined in your data binding model "
                      + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                      + "layout."
      );
    }
    // The title is checked first. If the layout lacks title, the exception is thrown before value
    // is set.
    if (!dataBinding.P1(18, value)) {
      throw new IllegalStateException(
              "The attribute value was defined in your data binding model "
                      + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                      + "layout."
      );
    }
  }

  @Override
  public final void z(e_2 dataBinding, e0_2 previousModel) {
    // A model of another type gets both variables bound.
    if (!(previousModel instanceof ArtworkDetailsDescriptionModel)) {
      y(dataBinding);
      return;
    }
    ArtworkDetailsDescriptionModel that = (ArtworkDetailsDescriptionModel) previousModel;
    // Title and value are diffed independently, so an unchanged field is not set again.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.P1(15, title);
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
      dataBinding.P1(18, value);
    }
  }
}
