/*
 * Binds an error row into epoxy_item_error, made of an int errorMessage and an optional retry
 * click handler. Setters fill both before addTo, and after that they must stay fixed for the pre-
 * and post-bind checks to pass. The full bind sets both variables and throws if either is missing.
 * The incremental bind sets errorMessage when its value differs, and the retry listener only when
 * it appears or disappears. equals and hashCode follow the same rule, so replacing one non-null
 * retry listener with another counts as no change.
 */
package app.common;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.tordenix.mellevo.R;

public final class ErrorModel extends DataBindingEpoxyModel implements GeneratedModel {

    /**
     * Passed to the layout unchanged; 0 when never set.
     */
    public int errorMessage;

    public WrappedEpoxyModelClickListener retryClickListener;

    public ErrorModel errorMessage(int errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * A null argument leaves no listener. A non-null one is wrapped in a new object on every call,
     * and comparisons can't tell it apart from the previous one because they test only null-ness.
     */
    public ErrorModel retryClickListener(com.airbnb.epoxy.OnModelClickListener<ErrorModel, DataBindingEpoxyModel.DataBindingHolder> retryClickListener) {
        this.retryClickListener = retryClickListener == null ? null : new WrappedEpoxyModelClickListener(retryClickListener);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        // Fails when errorMessage, or whether a listener is present, changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // Adds the model first, then attaches debug validation.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no such variable; the ids here must
        // match those in the incremental overload.
        if (!binding.setVariable(3, this.errorMessage)) {
            throw new IllegalStateException("The attribute errorMessage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(13, this.retryClickListener)) {
            throw new IllegalStateException("The attribute retryClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // With no previous ErrorModel to compare against, both variables are set in full.
        if (!(previousModel instanceof ErrorModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ErrorModel that = (ErrorModel) previousModel;
        // Example: same errorMessage value on both models and a listener present on both: nothing
        // is set at all.
        if (this.errorMessage != that.errorMessage) {
            binding.setVariable(3, this.errorMessage);
        }
        // Rebinds only when a listener appears or disappears; a replaced non-null listener is not
        // pushed again.
        if ((this.retryClickListener == null) != (that.retryClickListener == null)) {
            binding.setVariable(13, this.retryClickListener);
        }
    }

    @Override
    public final String toString() {
        return "ErrorBindingModel_{"
                + "errorMessage=" + errorMessage
                + ", retryClickListener=" + retryClickListener
                + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErrorModel)) return false;
        if (!super.equals(o)) return false;
        ErrorModel that = (ErrorModel) o;
        if (errorMessage != that.errorMessage) {
            return false;
        }
        // Uses the same presence-only rule as the diff.
        if ((retryClickListener == null) != (that.retryClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // After the superclass hash is scaled by 31 to the fourth power, errorMessage is added
        // directly, and the listener contributes 1 if present or 0 if not.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + errorMessage;
        result = 31 * result + (retryClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare both variables set above.
        return R.layout.epoxy_item_error;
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
     * Returns EpoxyModel, dropping this class's setters from the chain.
     */
    @Override
    public final EpoxyModel id(long id) {
        return super.id(id);
    }
}
