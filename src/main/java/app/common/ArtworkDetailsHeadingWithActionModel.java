/*
 * Describes a heading row with an action for artwork details, binding a title string and a View
 * click handler to the layout's "title" and "clickListener" variables. Both are set through
 * chaining setters before addTo. equals and hashCode compare the title by value and the handler
 * only as present or absent, and the pre- and post-bind hooks use that hash to catch edits made
 * after adding. Rebinding over an earlier model of this type re-sets each variable only when its
 * part of the comparison differs.
 */
package app.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.tordenix.mellevo.R;

public final class ArtworkDetailsHeadingWithActionModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel {

  public String title;

  /**
   * Only whether this is null is compared, so which handler it is never triggers a rebind.
   */
  public View.OnClickListener clickListener;

  public ArtworkDetailsHeadingWithActionModel title(String title) {
    this.title = title;
    return this;
  }

  /**
   * Stored as given; a null handler is bound to the layout variable unchanged.
   */
  public ArtworkDetailsHeadingWithActionModel clickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
    // The hash recorded at addTo must still match, or the base class reports a change made before
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(Object holder, int position) {
    // Checks again after binding, so edits made during the bind are reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds to the controller, then captures the state the two hooks compare against.
    addWithDebugValidation(controller);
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // Both null or both non-null counts as equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // The zero terms only scale by 31; with a title hashing to H and a handler set, the result is
    // (super.hashCode()*31^5 + H)*31 + 1.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_item_artwork_details_heading_with_action;
  }

  @Override
  public final EpoxyModel id(long id) {
    return super.id(id);
  }

  /**
   * Left empty, so this row ignores visibility changes.
   */
  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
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
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    ((DataBindingEpoxyModel.DataBindingHolder) holder).getDataBinding().unbind();
  }

  /**
   * title is set first, then clickListener; a missing title variable throws before the handler is
   * set.
   */
  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 15 and 2 are the binding ids of the "title" and "clickListener" variables
    if (!dataBinding.setVariable(15, title)) {
      throw new IllegalStateException(
              "The attribute title was defined in your data binding model "
                      + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                      + "layout."
      );
    }
    if (!dataBinding.setVariable(2, clickListener)) {
      throw new IllegalStateException(
              "The attribute clickListener was defined in your data binding model "
                      + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the "
                      + "layout."
      );
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Falls back to setting both variables when the previous model is absent or of another type.
    if (!(previousModel instanceof ArtworkDetailsHeadingWithActionModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ArtworkDetailsHeadingWithActionModel that = (ArtworkDetailsHeadingWithActionModel) previousModel;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.setVariable(15, title);
    }
    // For example, if the old handler was null and the new one is set, the null checks differ and
    // id 2 is updated; replacing one non-null handler with another keeps the earlier one bound.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(2, clickListener);
    }
  }
}
