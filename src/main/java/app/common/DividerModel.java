/*
 * Binds one int, horizontalMargin, into epoxy_item_divider as a separator row. The field is
 * assigned directly before addTo. The full bind sets it and throws if the layout has no matching
 * variable. The incremental bind sets it only when it differs from the previous divider's value.
 * equals and hashCode both include it, so dividers with different margins count as different
 * content.
 */
package app.common;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.tordenix.mellevo.R;

public final class DividerModel extends DataBindingEpoxyModel implements GeneratedModel {

    /**
     * Defaults to 0 when never assigned; any int is passed to the layout unchanged.
     */
    public int horizontalMargin;

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        // Fails if horizontalMargin was changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds the model first, then attaches debug validation.
        addWithDebugValidation(controller);
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout lacks a variable for this id, and that is
        // turned into an exception naming the field.
        if (!binding.setVariable(4, this.horizontalMargin)) {
            throw new IllegalStateException("The attribute horizontalMargin was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type, or none at all, forces the full bind.
        if (!(previousModel instanceof DividerModel)) {
            setDataBindingVariables(binding);
            return;
        }
        DividerModel that = (DividerModel) previousModel;
        // Example: previous margin 16, new margin 24: set again; previous 16, new 16: left as
        // bound.
        if (this.horizontalMargin != that.horizontalMargin) {
            binding.setVariable(4, this.horizontalMargin);
        }
    }

    @Override
    public final String toString() {
        return "DividerBindingModel_{"
                + "horizontalMargin=" + horizontalMargin
                + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DividerModel)) return false;
        if (!super.equals(o)) return false;
        DividerModel that = (DividerModel) o;
        if (horizontalMargin != that.horizontalMargin) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Example with superclass hash h and margin 16: the result is h times 923521 times 31 plus
        // 16, in wrapping int arithmetic.
        result = 31 * result + horizontalMargin;
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare the variable set above.
        return R.layout.epoxy_item_divider;
    }

    /**
     * Releases the holder's data binding when the row is unbound.
     */
    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        ((DataBindingEpoxyModel.DataBindingHolder) object).getDataBinding().unbind();
    }

    @Override
    public final void onVisibilityChanged(float y, float x, int top, int right, DataBindingEpoxyModel.DataBindingHolder object) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    }

    /**
     * Returns EpoxyModel, so chaining continues without this class's own methods.
     */
    @Override
    public final EpoxyModel id(long id) {
        return super.id(id);
    }
}
