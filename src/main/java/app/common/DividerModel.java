package app.common;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.tordenix.mellevo.R;

/**
 * Divider model whose only bound field is horizontalMargin, an int that is 0 when unset.
 */
public final class DividerModel extends DataBindingEpoxyModel implements GeneratedModel {

    public int horizontalMargin;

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

    /**
     * Throws IllegalStateException if P1 returns false for horizontalMargin. Id 4 must match the
     * one used in z.
     */
    @Override
    public final void y(ViewDataBinding binding) {
        if (!binding.P1(4, this.horizontalMargin)) {
            throw new IllegalStateException("The attribute horizontalMargin was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * A previous model of another class gets a full bind. Otherwise the margin is sent again only
     * when it changed.
     */
    @Override
    public final void z(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof DividerModel)) {
            y(binding);
            return;
        }
        DividerModel that = (DividerModel) previousModel;
        if (this.horizontalMargin != that.horizontalMargin) {
            binding.P1(4, this.horizontalMargin);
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

    /**
     * The margin is added last and unscaled, so a margin of 16 adds exactly 16 to the scaled
     * superclass hash.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + horizontalMargin;
        return result;
    }

    @Override
    public final int i() {
        return R.layout.epoxy_item_divider;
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
