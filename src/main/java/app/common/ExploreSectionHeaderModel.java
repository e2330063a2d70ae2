/*
 * Binds one int, titleRes, into epoxy_item_explore_section_header as a section header row. The
 * setter assigns it before addTo, and after that it must stay fixed for the bind checks to pass.
 * The full bind sets it and throws if the layout lacks the variable. The incremental bind sets it
 * only when the value differs from the previous header's. equals and hashCode both include it.
 */
package app.common;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.tordenix.mellevo.R;

public final class ExploreSectionHeaderModel extends DataBindingEpoxyModel implements GeneratedModel {

    /**
     * 0 when never set; passed to the layout unchanged.
     */
    public int titleRes;

    /**
     * Returns this for chaining; calling it after addTo fails the bind-time check.
     */
    public ExploreSectionHeaderModel titleRes(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        // Fails if titleRes changed after addTo.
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
        // A layout without a variable for this id makes setVariable return false, which becomes
        // this exception.
        if (!binding.setVariable(17, this.titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type, or none, forces the full bind.
        if (!(previousModel instanceof ExploreSectionHeaderModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ExploreSectionHeaderModel that = (ExploreSectionHeaderModel) previousModel;
        // Example: previous header with the same value keeps its binding; a different value is set
        // again.
        if (this.titleRes != that.titleRes) {
            binding.setVariable(17, this.titleRes);
        }
    }

    @Override
    public final String toString() {
        return "ExploreSectionHeaderBindingModel_{"
                + "titleRes=" + titleRes
                + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExploreSectionHeaderModel)) return false;
        if (!super.equals(o)) return false;
        ExploreSectionHeaderModel that = (ExploreSectionHeaderModel) o;
        if (titleRes != that.titleRes) {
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
        // Two headers whose superclass hashes match get hashes that differ by exactly the
        // difference between their titleRes values.
        result = 31 * result + titleRes;
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_explore_section_header;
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
     * Returns EpoxyModel, so setters of this class need a cast after id.
     */
    @Override
    public final EpoxyModel id(long id) {
        return super.id(id);
    }
}
