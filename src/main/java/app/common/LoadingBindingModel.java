/*
 * Epoxy data-binding model for a loading row that inflates epoxy_item_loading and binds no layout
 * variables. The controller calls addTo, and Epoxy then calls handlePreBind and handlePostBind
 * around each bind. Both hooks check that the model was not altered after it was added. With no
 * fields of its own, equality and hashing reduce to those of DataBindingEpoxyModel.
 */
package app.common;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.tordenix.mellevo.R;

public final class LoadingBindingModel extends DataBindingEpoxyModel implements GeneratedModel {
  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    // Compares the model with the state it had when added, so a change between addTo and binding
    // is reported for this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(Object object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug validation runs after super.addTo, once the model belongs to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadingBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ((LoadingBindingModel) o).getClass();
    return true;
  }

  @Override
  public final int hashCode() {
    // Each of the four steps multiplies by 31 and adds 0, so the result is super.hashCode() times
    // 31 to the fourth in int arithmetic; a super hash of 1 gives 923521.
    return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_item_loading;
  }

  @Override
  public final EpoxyModel id(long id) {
    return super.id(id);
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
  }

  @Override
  public final String toString() {
    return "LoadingBindingModel_{}" + super.toString();
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    ((DataBindingEpoxyModel.DataBindingHolder) object).getDataBinding().unbind();
  }

  /**
   * Nothing is bound here, so the row shows only what the layout itself declares.
   */
  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {}

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof LoadingBindingModel)) {
      return;
    }
    LoadingBindingModel previous = (LoadingBindingModel) previousModel;
  }
}
