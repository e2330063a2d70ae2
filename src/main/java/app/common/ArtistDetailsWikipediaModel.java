/*
 * Describes one Wikipedia row in an Epoxy list whose only bound value is a click callback. The
 * setter wraps a model-aware OnModelClickListener so the layout can use it as its "clickListener"
 * variable. equals and hashCode only check whether that listener exists. The first bind sets the
 * variable in full; over an earlier model of this type it is re-set only when the listener appears
 * or disappears. Visibility callbacks are ignored.
 */
package app.common;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.tordenix.mellevo.R;

public final class ArtistDetailsWikipediaModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel {

  public WrappedEpoxyModelClickListener clickListener;

  public ArtistDetailsWikipediaModel clickListener(com.airbnb.epoxy.OnModelClickListener<ArtistDetailsWikipediaModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    // Null stays null, so clearing the callback also clears the bound variable; a non-null
    // callback gets a new wrapper on each call.
    this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener(clickListener);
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
    // Adds to the controller, then records the state that the two validation hooks compare
    // against.
    addWithDebugValidation(controller);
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
    // Two models that both carry a listener are equal whatever callbacks they wrap, so diffing
    // treats them as unchanged.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // The four zero terms only scale by 31; with a listener set the result is
    // super.hashCode()*31^5 + 1.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_item_artist_details_wikipedia;
  }

  @Override
  public final EpoxyModel id(long id) {
    return super.id(id);
  }

  /**
   * Left empty: this row does not react to visibility changes.
   */
  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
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
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    ((DataBindingEpoxyModel.DataBindingHolder) holder).getDataBinding().unbind();
  }

  /**
   * Throws IllegalStateException when the layout has no variable with this id, which setVariable
   * signals by returning false.
   */
  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 2 is the binding id of the "clickListener" variable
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
    // With no previous model of this type, the variable is set in full.
    if (!(previousModel instanceof ArtistDetailsWikipediaModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ArtistDetailsWikipediaModel that = (ArtistDetailsWikipediaModel) previousModel;
    // For example, if the old listener was null and the new one is set, the null checks differ and
    // id 2 is re-set; swapping one non-null listener for another leaves the earlier wrapper bound.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(2, clickListener);
    }
  }
}
