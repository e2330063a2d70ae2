/*
 * Binds one artwork card into epoxy_item_daily_artwork: an image address with its quality setting
 * and pixel size, a title, an artist and a click handler. Setters fill the fields before addTo.
 * After that the values must stay fixed, because the pre- and post-bind checks compare the model
 * with its state at add time. The full setDataBindingVariables sets all seven variables and throws
 * if the layout lacks one; the overload given a previous model sets only those that changed. Click
 * listeners are compared only by whether one is present, in the diff, in equals and in hashCode,
 * so replacing one non-null listener with another counts as no change.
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
import ui.errors.ImageQuality;

public final class DailyArtworkModel extends DataBindingEpoxyModel implements GeneratedModel {

    /**
     * May be null; null and non-null differ, and two nulls match.
     */
    public String imageUrl;

    /**
     * Compared with equals, so the ImageQuality type's own equality decides whether this value is
     * rebound.
     */
    public ImageQuality imageQuality;

    public String title;

    /**
     * Both image sizes default to 0 when never set; they are compared by value and added straight
     * into the hash.
     */
    public int imageWidth;

    public int imageHeight;

    public String artist;

    /**
     * Holds the wrapped form of the caller's listener, or null; only whether it is present takes
     * part in comparisons.
     */
    public WrappedEpoxyModelClickListener clickListener;

    // The generated setters that the Kotlin controllers call (ExploreController).
    public DailyArtworkModel imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public DailyArtworkModel imageQuality(ImageQuality imageQuality) {
        this.imageQuality = imageQuality;
        return this;
    }

    public DailyArtworkModel imageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        return this;
    }

    public DailyArtworkModel imageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
        return this;
    }

    public DailyArtworkModel title(String title) {
        this.title = title;
        return this;
    }

    public DailyArtworkModel artist(String artist) {
        this.artist = artist;
        return this;
    }

    /**
     * A null listener clears the field. A non-null one is wrapped in a new
     * WrappedEpoxyModelClickListener on every call, even for the same listener; comparisons test
     * only null-ness, so the new object by itself never counts as a change.
     */
    public DailyArtworkModel clickListener(com.airbnb.epoxy.OnModelClickListener<DailyArtworkModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
        this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener(clickListener);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        // Fires when any field changed after addTo, including a setter called on a model that was
        // already added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        // Fires when the bind call itself changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // Adds the model first, then hooks up debug validation, so the bind checks can detect
        // later mutation.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout lacks a variable for the id, and the id for
        // each field must match the incremental overload. Example: a layout without the artist
        // variable makes the full bind throw with a message naming artist.
        if (!binding.setVariable(7, this.imageUrl)) {
            throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(6, this.imageQuality)) {
            throw new IllegalStateException("The attribute imageQuality was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(15, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(8, this.imageWidth)) {
            throw new IllegalStateException("The attribute imageWidth was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, this.imageHeight)) {
            throw new IllegalStateException("The attribute imageHeight was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(1, this.artist)) {
            throw new IllegalStateException("The attribute artist was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(2, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff against, so all seven
        // variables are set.
        if (!(previousModel instanceof DailyArtworkModel)) {
            setDataBindingVariables(binding);
            return;
        }
        DailyArtworkModel that = (DailyArtworkModel) previousModel;
        // Object fields are rebound when exactly one side is null or the values differ by equals;
        // setVariable's result is not checked on this path.
        if ((this.imageUrl == null) != (that.imageUrl == null) || (this.imageUrl != null && !this.imageUrl.equals(that.imageUrl))) {
            binding.setVariable(7, this.imageUrl);
        }
        if ((this.imageQuality == null) != (that.imageQuality == null) || (this.imageQuality != null && !this.imageQuality.equals(that.imageQuality))) {
            binding.setVariable(6, this.imageQuality);
        }
        if ((this.title == null) != (that.title == null) || (this.title != null && !this.title.equals(that.title))) {
            binding.setVariable(15, this.title);
        }
        // Example: previous 800 by 600, now 800 by 1200: only imageHeight is set again and the
        // width binding stays.
        if (this.imageWidth != that.imageWidth) {
            binding.setVariable(8, this.imageWidth);
        }
        if (this.imageHeight != that.imageHeight) {
            binding.setVariable(5, this.imageHeight);
        }
        if ((this.artist == null) != (that.artist == null) || (this.artist != null && !this.artist.equals(that.artist))) {
            binding.setVariable(1, this.artist);
        }
        // A listener is rebound only when it appears or disappears; a replaced non-null listener
        // stays as it was bound before.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(2, this.clickListener);
        }
    }

    @Override
    public final String toString() {
        return "DailyArtworkBindingModel_{"
                + "imageUrl=" + imageUrl
                + ", imageQuality=" + imageQuality
                + ", title=" + title
                + ", imageWidth=" + imageWidth
                + ", imageHeight=" + imageHeight
                + ", artist=" + artist
                + ", clickListener=" + clickListener
                + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DailyArtworkModel)) return false;
        // The superclass criteria are checked before any field.
        if (!super.equals(o)) return false;
        DailyArtworkModel that = (DailyArtworkModel) o;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (imageQuality != null ? !imageQuality.equals(that.imageQuality) : that.imageQuality != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (imageWidth != that.imageWidth) {
            return false;
        }
        if (imageHeight != that.imageHeight) {
            return false;
        }
        if (artist != null ? !artist.equals(that.artist) : that.artist != null) {
            return false;
        }
        // Checks presence only, matching the diff and hashCode, so equal models may carry
        // different listeners.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // After the superclass hash is scaled by 31 to the fourth power, each field is folded in
        // with a multiplier of 31: ints add directly, null objects add 0, and the listener adds 1
        // when present.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (imageQuality != null ? imageQuality.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + imageWidth;
        result = 31 * result + imageHeight;
        result = 31 * result + (artist != null ? artist.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare all seven variables set above.
        return R.layout.epoxy_item_daily_artwork;
    }

    /**
     * Releases the holder's data binding when the row is unbound.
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
     * Returns EpoxyModel, which drops this class's setters from the chain.
     */
    @Override
    public final EpoxyModel id(long id) {
        return super.id(id);
    }
}
