/*
 * Describes a plain heading row in an artwork details list, holding only a title string bound to
 * the layout's "title" variable. The title is set through a chaining setter before addTo. equals
 * and hashCode over it drive Epoxy diffing and the checks that it was not changed after adding or
 * during binding. Rebinding over an earlier heading re-sets the variable only when the text
 * differs.
 */
package app.common;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.tordenix.mellevo.R;

public final class ArtworkDetailsHeadingModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel {

  public String title;

  /**
   * Returns this; call before addTo, since a later change alters hashCode and fails the bind-time
   * check.
   */
  public ArtworkDetailsHeadingModel title(String title) {
    this.title = title;
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
    // Fails with this message if the hash recorded at addTo no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds to the controller, then records the hash the validation hooks compare against.
    addWithDebugValidation(controller);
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
    // Null-safe: two null titles are equal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // The four zero terms only scale by 31; for example, a null title gives super.hashCode()*31^5.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_item_artwork_details_heading;
  }

  @Override
  public final EpoxyModel id(long id) {
    return super.id(id);
  }

  /**
   * Empty: this row does not react to visibility.
   */
  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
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
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    ((DataBindingEpoxyModel.DataBindingHolder) holder).getDataBinding().unbind();
  }

  /**
   * Throws IllegalStateException if the layout declares no such variable, which setVariable
   * reports by returning false.
   */
  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 15 is the binding id of the "title" variable
    if (!dataBinding.setVariable(15, title)) {
      throw new IllegalStateException(
              "The attribute title was defined in your data binding model "
                      + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                      + "layout."
      );
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // An absent or differently typed previous model means a full bind.
    if (!(previousModel instanceof ArtworkDetailsHeadingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ArtworkDetailsHeadingModel that = (ArtworkDetailsHeadingModel) previousModel;
    // For example, previous "Details" and current "Details" make no call, and the views keep their
    // text.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.setVariable(15, title);
    }
  }
}
