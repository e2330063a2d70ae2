/*
 * Shows the fixed epoxy_item_daily_artwork_add_widget layout as a list row and has no fields of
 * its own. With no state to bind, both setDataBindingVariables overloads leave the binding
 * untouched. equals and hashCode reduce to the superclass checks, so any two instances compare by
 * the superclass criteria alone. The pre- and post-bind checks still run after addTo, though only
 * superclass state can change.
 */
package app.common;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.tordenix.mellevo.R;

public final class DailyArtworkAddWidgetModel extends DataBindingEpoxyModel implements GeneratedModel {

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    // The layout has no data variables to set.
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Neither a previous model of this type nor one of another type leads to a variable being
        // set, since the layout takes none.
        if (!(previousModel instanceof DailyArtworkAddWidgetModel)) {
            return;
        }
    }

    @Override
    public final String toString() {
        return "DailyArtworkAddWidgetBindingModel_{"
                + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DailyArtworkAddWidgetModel)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the superclass hash contributes; the four zero terms just multiply it by 923521.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        // The returned layout must need no data variables, because none are ever set.
        return R.layout.epoxy_item_daily_artwork_add_widget;
    }

    /**
     * Releases the holder's data binding when Epoxy unbinds the row.
     */
    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        ((DataBindingEpoxyModel.DataBindingHolder) object).getDataBinding().unbind();
    }

    /**
     * Visibility events are ignored.
     */
    @Override
    public final void onVisibilityChanged(float y, float x, int top, int right, DataBindingEpoxyModel.DataBindingHolder object) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    }

    /**
     * Returns EpoxyModel, so further calls on this class need a cast.
     */
    @Override
    public final EpoxyModel id(long id) {
        return super.id(id);
    }
}
