/*
 * Epoxy data-binding model for a spacer row built from epoxy_item_space, carrying no data and
 * binding no variables. The controller adds it through addTo, and Epoxy calls handlePreBind and
 * handlePostBind around each bind. Both hooks verify that the model stayed as it was when added.
 * Equality and hash come from DataBindingEpoxyModel alone, since there are no fields to compare.
 */
package app.common;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.tordenix.mellevo.R;

public final class SpaceBindingModel extends DataBindingEpoxyModel implements GeneratedModel {
  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(Object object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
    // Catches changes made to the model while it was being bound, reporting the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller first, then lets Epoxy's debug validation watch the model for
    // later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ((SpaceBindingModel) o).getClass();
    return true;
  }

  @Override
  public final int hashCode() {
    // Four multiply-by-31-and-add-0 steps leave super.hashCode() scaled by 923521; a super hash of
    // 2 gives 1847042.
    return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
  }

  @Override
  public final int getDefaultLayout() {
    // Epoxy inflates this layout when the model is not given another one.
    return R.layout.epoxy_item_space;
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
    return "SpaceBindingModel_{}" + super.toString();
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    ((DataBindingEpoxyModel.DataBindingHolder) object).getDataBinding().unbind();
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {}

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to compare, and there is nothing to rebind
    // either way.
    if (!(previousModel instanceof SpaceBindingModel)) {
      return;
    }
    SpaceBindingModel previous = (SpaceBindingModel) previousModel;
  }
}
