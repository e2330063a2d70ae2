/*
 * Epoxy model that shows a list of nested models in a MaterialCarouselView. Setters mark bits in
 * assignedFlags. addTo requires the models bit. bind diffs against the previously bound model so
 * only changed values reach the view. equals and hashCode feed Epoxy's diffing. Bits 3 to 5 choose
 * the padding mode and bits 1 and 2 the count setting, with bit 6 marking models as set.
 */
package carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;
import java.util.List;

public final class HorizontalM3CarouselModel extends EpoxyModel implements GeneratedModel {
    /**
     * Bit 6 is the models list and bit 5 the Padding object. Bits 3 and 4, the other padding
     * modes, are cleared when a Padding is assigned.
     */
    public final BitSet assignedFlags = new BitSet(7);
    public List models;
    public Carousel.Padding padding;
    /**
     * -1 by default. It is used whenever no padding-mode bit is set.
     */
    public int paddingDp;

    // The generated setters that the Kotlin controllers call; they record which properties were
    // set, as bindProperties and addTo read them.
    public HorizontalM3CarouselModel models(List models) {
        this.assignedFlags.set(6);
        this.models = models;
        return this;
    }

    /**
     * Sets bit 5 and clears 3 and 4, so the Padding object wins in both bind paths. paddingDp is
     * left as it was.
     */
    public HorizontalM3CarouselModel padding(Carousel.Padding padding) {
        this.assignedFlags.set(5);
        this.assignedFlags.clear(3);
        this.assignedFlags.clear(4);
        this.padding = padding;
        return this;
    }

    public HorizontalM3CarouselModel() {
        super();
        this.paddingDp = -1;
        this.padding = null;
    }

    @Override
    public final boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public final void handlePostBind(Object view, int position) {
        // Throws if the model's recorded state changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Full bind for a fresh view. Padding follows the precedence bit 3, then 4, then 5, else
     * paddingDp, then fixed size is turned off, the count setting applied, and the models set
     * last. With only models set, this calls setPaddingDp(-1).
     */
    public final void bindProperties(MaterialCarouselView view) {
        if (this.assignedFlags.get(3)) {
            view.setPaddingRes(0);
        } else if (this.assignedFlags.get(4)) {
            view.setPaddingDp(this.paddingDp);
        } else if (this.assignedFlags.get(5)) {
            view.setPadding(this.padding);
        } else {
            view.setPaddingDp(this.paddingDp);
        }
        view.setHasFixedSize(false);
        if (this.assignedFlags.get(1)) {
            view.setNumViewsToShowOnScreen(0.0f);
        } else if (this.assignedFlags.get(2)) {
            view.setInitialPrefetchItemCount(0);
        } else {
            view.setNumViewsToShowOnScreen(0.0f);
        }
        view.setModels(this.models);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model is added and recorded for debug validation first. An unset models list then
        // throws IllegalStateException after the add.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedFlags.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public final void bind(Object object, EpoxyModel previouslyBoundModel) {
        MaterialCarouselView view = (MaterialCarouselView) object;
        // When the old model is of another type there is nothing to diff against, so every
        // property is bound.
        if (!(previouslyBoundModel instanceof HorizontalM3CarouselModel)) {
            bindProperties(view);
            return;
        }
        HorizontalM3CarouselModel that = (HorizontalM3CarouselModel) previouslyBoundModel;
        // Padding changes only when bit 3 is clear. A dp value is pushed if it differs, and a
        // Padding object if it differs or the old model used another mode. With no mode, paddingDp
        // is pushed only if the old model had one set.
        if (!this.assignedFlags.get(3)) {
            if (this.assignedFlags.get(4)) {
                if (this.paddingDp != that.paddingDp) {
                    view.setPaddingDp(this.paddingDp);
                }
            } else if (this.assignedFlags.get(5)) {
                if (that.assignedFlags.get(5)) {
                    if (this.padding != null ? !this.padding.equals(that.padding) : that.padding != null) {
                        view.setPadding(this.padding);
                    }
                } else {
                    view.setPadding(this.padding);
                }
            } else if (that.assignedFlags.get(3) || that.assignedFlags.get(4) || that.assignedFlags.get(5)) {
                view.setPaddingDp(this.paddingDp);
            }
        }
        if (this.assignedFlags.get(1)) {
            if (Float.compare(0.0f, 0.0f) != 0) {
                view.setNumViewsToShowOnScreen(0.0f);
            }
        } else if (!this.assignedFlags.get(2) && (that.assignedFlags.get(1) || that.assignedFlags.get(2))) {
            view.setNumViewsToShowOnScreen(0.0f);
        }
        // List.equals, null-safe, decides whether the nested models are pushed again.
        if (this.models != null ? !this.models.equals(that.models) : that.models != null) {
            view.setModels(this.models);
        }
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object view) {
    }

    @Override
    public final View buildView(ViewGroup parent) {
        MaterialCarouselView v = new MaterialCarouselView(parent.getContext());
        // The MaterialCarouselView constructor assigns layout params, so this check passes. A view
        // without them throws NullPointerException.
        if (v.getLayoutParams() == null) {
            throw new NullPointerException("Layout params is required to be set for Size.MANUAL");
        }
        return v;
    }

    @Override
    public final int getDefaultLayout() {
        // The view is created in buildView, so no layout resource exists.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int position, int unusedPosition, int itemCount) {
        return position;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(Object obj) {
        bindProperties((MaterialCarouselView) obj);
    }

    @Override
    public final EpoxyModel id(long id) {
        return super.id(id);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void onVisibilityChanged(float xVel, float yVel, int scrollPosition, int scrollDiff, Object view) {
    }

    /**
     * Equality covers the base state, paddingDp, padding and models, but not assignedFlags.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HorizontalM3CarouselModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HorizontalM3CarouselModel that = (HorizontalM3CarouselModel) o;

        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (this.paddingDp != that.paddingDp) {
            return false;
        }
        if (this.padding != null ? !this.padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        if (this.models != null ? !this.models.equals(that.models) : that.models != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each constant slot adds 0 and multiplies by 31, so only paddingDp, padding and models
        // vary the hash beyond the base value, matching equals.
        int result = super.hashCode();
        result = ((((((((((((((((result * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        result = (result + this.paddingDp) * 31;
        result = (result + (this.padding != null ? this.padding.hashCode() : 0)) * 31;
        return result + (this.models != null ? this.models.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The fixed values the bind methods push are printed for the properties that have no
        // field.
        return "EpoxyHorizontalM3CarouselModel_{hasFixedSize_Boolean=false, numViewsToShowOnScreen_Float=0.0, initialPrefetchItemCount_Int=0, paddingRes_Int=" + 0 + ", paddingDp_Int=" + this.paddingDp + ", padding_Padding=" + this.padding + ", models_List=" + this.models + "}" + super.toString();
    }

    @Override
    public final void unbind(Object obj) {
        MaterialCarouselView view = (MaterialCarouselView) obj;
        // Any pending model build is cancelled and the adapter removed, so nothing queued for this
        // view runs after unbind.
        view.clear();
    }
}
