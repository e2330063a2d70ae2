package app.common;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.tordenix.mellevo.R;

/**
 * Section header model whose only bound field is titleRes, an int that is 0 when unset.
 */
public final class ExploreSectionHeaderModel extends DataBindingEpoxyModel implements GeneratedModel {

    public int titleRes;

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
     * Throws IllegalStateException if P1 returns false for titleRes. Id 17 must match the one used
     * in z.
     */
    @Override
    public final void y(ViewDataBinding binding) {
        if (!binding.P1(17, this.titleRes)) {
            throw new IllegalStateException("The attribute titleRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * A previous model of another class gets a full bind. Otherwise titleRes is sent again only
     * when it differs.
     */
    @Override
    public final void z(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ExploreSectionHeaderModel)) {
            y(binding);
            return;
        }
        ExploreSectionHeaderModel that = (ExploreSectionHeaderModel) previousModel;
        if (this.titleRes != that.titleRes) {
            binding.P1(17, this.titleRes);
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

    /**
     * The four zero terms scale super.hashCode() by 923521 (31^4), and titleRes is then added
     * unscaled.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + titleRes;
        return result;
    }

    @Override
    public final int i() {
        return R.layout.epoxy_item_explore_section_header;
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
