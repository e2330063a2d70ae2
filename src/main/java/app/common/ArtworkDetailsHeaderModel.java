/*
 * Describes the header row of an artwork details list, binding a Painting and a View click handler
 * to the layout's "painting" and "clickListener" variables. Fields are filled through chaining
 * setters before addTo, and the pre- and post-bind checks then use hashCode to catch later edits.
 * The painting is compared through its own equals and hashCode, while the handler counts only as
 * present or absent. When rebinding over an earlier model of this type, each variable is re-set
 * only if its part of that comparison changed.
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
import com.tordenix.mellevo.data.model.Painting;

public final class ArtworkDetailsHeaderModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel {

  public Painting painting;

  public View.OnClickListener clickListener;

  /**
   * Returns this for chaining; set before addTo, since the painting's hash feeds the bind-time
   * checks.
   */
  public ArtworkDetailsHeaderModel painting(Painting painting) {
    this.painting = painting;
    return this;
  }

  /**
   * Stored as given; only whether it is null affects equality and hashing.
   */
  public ArtworkDetailsHeaderModel clickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller, then has the base class capture the state checked by
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArtworkDetailsHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArtworkDetailsHeaderModel that = (ArtworkDetailsHeaderModel) o;
    // Relies on Painting.equals, so a different but equal Painting instance counts as unchanged.
    if (painting != null ? !painting.equals(that.painting) : that.painting != null) {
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
    // The zero terms only scale by 31; with a painting hashing to P and a handler set, the result
    // is (super.hashCode()*31^5 + P)*31 + 1.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (painting != null ? painting.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_item_artwork_details_header;
  }

  @Override
  public final EpoxyModel id(long id) {
    return super.id(id);
  }

  /**
   * This row ignores visibility changes.
   */
  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public final String toString() {
    return "ArtworkDetailsHeaderBindingModel_{"
        + "painting="
        + painting
        + ", "
        + "clickListener="
        + clickListener
        + "}"
        + super.toString();
  }

  /**
   * Removes the binding's listeners on its variables when the view is unbound.
   */
  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    ((DataBindingEpoxyModel.DataBindingHolder) holder).getDataBinding().unbind();
  }

  /**
   * painting is bound first; if its variable is missing, the exception stops the bind before
   * clickListener is set.
   */
  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 12 and 2 are the binding ids of the "painting" and "clickListener" variables
    if (!dataBinding.setVariable(12, painting)) {
      throw new IllegalStateException(
              "The attribute painting was defined in your data binding model "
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
    // Full bind when there is no previous model of this type to compare with.
    if (!(previousModel instanceof ArtworkDetailsHeaderModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ArtworkDetailsHeaderModel that = (ArtworkDetailsHeaderModel) previousModel;
    if (painting != null ? !painting.equals(that.painting) : that.painting != null) {
      dataBinding.setVariable(12, painting);
    }
    // For example, if the old handler was set and the new one is null, the null checks differ and
    // the variable is cleared; two different non-null handlers keep the earlier one bound.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(2, clickListener);
    }
  }
}
