package app.common;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.tordenix.mellevo.R;

/**
 * This row has no bound fields, so equality and hash come only from the superclass.
 */
public final class DailyArtworkAddWidgetModel extends DataBindingEpoxyModel implements GeneratedModel {

    @Override
    public final void a(Object object, int position) {
        v(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object object) {
        v(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    // The layout has no data variables to set.
    @Override
    public final void y(ViewDataBinding binding) {
    }

    /**
     * With nothing to set, z does nothing whether or not the previous model is of this class.
     */
    @Override
    public final void z(ViewDataBinding binding, EpoxyModel previousModel) {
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

    /**
     * The four zero terms scale super.hashCode() by 31^4 = 923521, wrapping on overflow, so equal
     * models still get equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public final int i() {
        return R.layout.epoxy_item_daily_artwork_add_widget;
    }

    /**
     * The argument must be a DataBindingHolder, or the cast throws ClassCastException.
     */
    @Override
    public final void u(Object object) {
        ((DataBindingEpoxyModel.DataBindingHolder) object).a.Q1();
    }

    @Override
    public final void r(float y, float x, int top, int right, Object object) {
    }

    @Override
    public final void s(Object object) {
    }

    @Override
    public final void l(long id) {
        super.l(id);
    }
}
