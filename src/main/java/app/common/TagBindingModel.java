/*
 * Epoxy data-binding model for a tag row that pushes a tag string and a click listener into the
 * epoxy_item_tag layout. Callers set both through the chained tag and clickListener setters before
 * adding the model. A full bind writes both variables, while a bind against a previous
 * TagBindingModel writes only those that differ. Equality and hashing use the tag's text but only
 * whether a listener is present.
 */
package app.common;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.tordenix.mellevo.R;

public final class TagBindingModel extends DataBindingEpoxyModel implements GeneratedModel {

  /**
   * Text bound to the layout; null is allowed and compares equal only to another null.
   */
  public String tag;

  /**
   * Listener wrapped for Epoxy, or null when none was given.
   */
  public WrappedEpoxyModelClickListener clickListener;

  public TagBindingModel tag(String tag) {
    this.tag = tag;
    return this;
  }

  public TagBindingModel clickListener(com.airbnb.epoxy.OnModelClickListener<TagBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    // A null listener clears the field; any other is wrapped in WrappedEpoxyModelClickListener,
    // which is what the layout variable receives.
    this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener(clickListener);
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
    DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) object;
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
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TagBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TagBindingModel that = (TagBindingModel) o;
    that.getClass();
    String tag = this.tag;
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
      return false;
    }
    // Listeners are compared only by presence, so two models with different non-null listeners are
    // equal.
    return (clickListener == null ? 1 : 0) == (that.clickListener == null ? 1 : 0);
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode() * 31;
    String tag = this.tag;
    // The tag's hash goes in fifth and listener presence last as 1 or 0; with a super hash of 0, a
    // null tag and a listener set, the result is 1.
    return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (tag != null ? tag.hashCode() : 0)) * 31
        + (clickListener != null ? 1 : 0);
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.epoxy_item_tag;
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
    return "TagBindingModel_{tag=" + tag + ", clickListener=" + clickListener + "}" + super.toString();
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    ((DataBindingEpoxyModel.DataBindingHolder) object).getDataBinding().unbind();
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, and the model throws
    // instead of showing an unbound row.
    if (!binding.setVariable(14, tag)) {
      throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(2, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof TagBindingModel)) {
      // Without a comparable previous model, every variable is written.
      setDataBindingVariables(binding);
      return;
    }
    TagBindingModel previous = (TagBindingModel) previousModel;
    String tag = this.tag;
    // The tag is rewritten only when the text changed: previous "news" and current "news" skips
    // it, while previous null and current "news" sets it.
    if (tag != null ? !tag.equals(previous.tag) : previous.tag != null) {
      binding.setVariable(14, this.tag);
    }
    WrappedEpoxyModelClickListener clickListener = this.clickListener;
    // The listener is rebound only when exactly one of the two models has one, matching how equals
    // treats listeners.
    if ((clickListener == null ? 1 : 0) != (previous.clickListener != null ? 0 : 1)) {
      binding.setVariable(2, clickListener);
    }
  }
}
