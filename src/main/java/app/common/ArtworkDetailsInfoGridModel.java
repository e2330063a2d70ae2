/*
 * Binds four text fields, title, value, title2 and value2, into the
 * epoxy_item_artwork_details_info_grid layout as one list row held by an Epoxy controller. Callers
 * fill the fields through the chained setters and then call addTo; from that point the values must
 * stay fixed, because the pre- and post-bind checks compare the model with its state at add time.
 * The full setDataBindingVariables pushes every field into the binding. The overload given a
 * previous model pushes only the fields whose values differ. equals and hashCode cover the same
 * four fields, so two rows with equal text count as the same content.
 */
package app.common;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.tordenix.mellevo.R;

public final class ArtworkDetailsInfoGridModel extends DataBindingEpoxyModel implements GeneratedModel {

    /**
     * Each of the four text fields may be null; the diff, equals and hashCode all treat two nulls
     * as equal and a null as different from any string.
     */
    public String title;

    public String value;

    public String title2;

    public String value2;

    /**
     * Returns this so the setters chain; they must be called before addTo, since a change after
     * adding fails the state check at bind time.
     */
    public ArtworkDetailsInfoGridModel title(String title) {
        this.title = title;
        return this;
    }

    public ArtworkDetailsInfoGridModel value(String value) {
        this.value = value;
        return this;
    }

    public ArtworkDetailsInfoGridModel title2(String title2) {
        this.title2 = title2;
        return this;
    }

    public ArtworkDetailsInfoGridModel value2(String value2) {
        this.value2 = value2;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        // Catches any change to the four fields made after addTo, before the view receives values
        // that no longer match what the controller was given.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        // Runs after binding, so a field changed during the bind itself is reported with its own
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model joins the controller first, then the debug validation hook is attached, so
        // later mutation of this model can be caught by the bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable for that id, and that
        // becomes an exception naming the field; the id used for each field must match the one in
        // the incremental overload below.
        if (!binding.setVariable(15, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(18, this.value)) {
            throw new IllegalStateException("The attribute value was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(16, this.title2)) {
            throw new IllegalStateException("The attribute title2 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(19, this.value2)) {
            throw new IllegalStateException("The attribute value2 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A missing previous model, or one of another type, leaves nothing to compare with, so
        // every variable is set in full.
        if (!(previousModel instanceof ArtworkDetailsInfoGridModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ArtworkDetailsInfoGridModel that = (ArtworkDetailsInfoGridModel) previousModel;
        // A field is rebound when exactly one side is null, or both are non-null and unequal.
        // Example: previous title "Oil" and value "1889", this title "Oil" and value "1890": only
        // the value variable is set again. Unlike the full overload, setVariable's result is not
        // checked here.
        if ((this.title == null) != (that.title == null) || (this.title != null && !this.title.equals(that.title))) {
            binding.setVariable(15, this.title);
        }
        if ((this.value == null) != (that.value == null) || (this.value != null && !this.value.equals(that.value))) {
            binding.setVariable(18, this.value);
        }
        if ((this.title2 == null) != (that.title2 == null) || (this.title2 != null && !this.title2.equals(that.title2))) {
            binding.setVariable(16, this.title2);
        }
        if ((this.value2 == null) != (that.value2 == null) || (this.value2 != null && !this.value2.equals(that.value2))) {
            binding.setVariable(19, this.value2);
        }
    }

    @Override
    public final String toString() {
        return "ArtworkDetailsInfoGridBindingModel_{"
                + "title=" + title
                + ", value=" + value
                + ", title2=" + title2
                + ", value2=" + value2
                + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ArtworkDetailsInfoGridModel)) return false;
        // The superclass check runs before any field is compared.
        if (!super.equals(o)) return false;
        ArtworkDetailsInfoGridModel that = (ArtworkDetailsInfoGridModel) o;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (value != null ? !value.equals(that.value) : that.value != null) {
            return false;
        }
        if (title2 != null ? !title2.equals(that.title2) : that.title2 != null) {
            return false;
        }
        if (value2 != null ? !value2.equals(that.value2) : that.value2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four zero terms multiply the superclass hash by 31 to the fourth power (923521)
        // before the fields are folded in, and each null field adds 0.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (title2 != null ? title2.hashCode() : 0);
        result = 31 * result + (value2 != null ? value2.hashCode() : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare a data variable for each of the four ids set above, or the full
        // bind throws.
        return R.layout.epoxy_item_artwork_details_info_grid;
    }

    /**
     * Releases the data binding held by the view holder when Epoxy unbinds the row.
     */
    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        ((DataBindingEpoxyModel.DataBindingHolder) object).getDataBinding().unbind();
    }

    /**
     * Visibility callbacks are ignored, so the row reacts only to binding.
     */
    @Override
    public final void onVisibilityChanged(float y, float x, int top, int right, DataBindingEpoxyModel.DataBindingHolder object) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    }

    /**
     * Delegates to the superclass, but the result is typed as EpoxyModel, so this class's setters
     * can't be chained after id without a cast.
     */
    @Override
    public final EpoxyModel id(long id) {
        return super.id(id);
    }
}
