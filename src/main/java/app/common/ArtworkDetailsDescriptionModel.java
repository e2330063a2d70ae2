/*
 * Describes a labelled text row for artwork details in an Epoxy list, carrying two strings bound
 * to the layout's "title" and "value" variables. Setters fill the fields before addTo. After that,
 * equals and hashCode, which cover both strings, serve diffing and the bind-time checks that
 * nothing changed. Over an earlier model of this type only the string that differs is re-set, so
 * updating value alone leaves title as bound.
 */
package app.common;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.tordenix.mellevo.R;

public final class ArtworkDetailsDescriptionModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel {

  public String title;

  public String value;

  /**
   * Returns this for chaining; call before the model is added, because later edits fail the hash
   * comparison in handlePreBind.
   */
  public ArtworkDetailsDescriptionModel title(String title) {
    this.title = title;
    return this;
  }

  public ArtworkDetailsDescriptionModel value(String value) {
    this.value = value;
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(Object holder, int position) {
    // Runs after binding, so a field changed during the bind call is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // Adds to the controller first, then records the hash that the two validation hooks compare
    // with.
    super.addTo(controller);
    addWithDebugValidation(controller);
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
    // Null-safe comparison: two null titles match, while null and an empty string do not.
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
    // The four zero terms only multiply by 31; for example, with both strings null the result is
    // super.hashCode()*31^6.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (value != null ? value.hashCode() : 0);
    return result;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_item_artwork_details_description;
  }

  @Override
  public final EpoxyModel id(long id) {
    return super.id(id);
  }

  /**
   * Visibility events are dropped for this row.
   */
  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public final String toString() {
    // Lists both fields, then appends the base class's description.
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
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    ((DataBindingEpoxyModel.DataBindingHolder) holder).getDataBinding().unbind();
  }

  /**
   * title is set before value, so a missing title variable throws before value is ever set.
   */
  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 15 and 18 are the binding ids of the "title" and "value" variables
    if (!dataBinding.setVariable(15, title)) {
      throw new IllegalStateException(
              "The attribute title was defined in your data binding model "
                      + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                      + "layout."
      );
    }
    if (!dataBinding.setVariable(18, value)) {
      throw new IllegalStateException(
              "The attribute value was defined in your data binding model "
                      + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                      + "layout."
      );
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Falls back to a full bind when the previous model is absent or of another type.
    if (!(previousModel instanceof ArtworkDetailsDescriptionModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ArtworkDetailsDescriptionModel that = (ArtworkDetailsDescriptionModel) previousModel;
    // For example, previous ("Medium", "Oil") and current ("Medium", "Canvas") re-set only id 18;
    // title is not touched.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.setVariable(15, title);
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
      dataBinding.setVariable(18, value);
    }
  }
}
