/*
 * Epoxy model that puts an ad view into an AdContainerView built in code instead of from a layout
 * resource. bind stores the ad view on the container and hooks up its listener. handlePostBind
 * then moves that ad view out of any earlier parent into this container, fixes the width and sets
 * the ad background. Equality and hashing look only at whether an ad view is present.
 */
package app.artwork.details;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.tordenix.mellevo.R;

import java.util.Objects;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import androidx.core.content.ContextCompat;

public final class AdEpoxyViewModel extends EpoxyModel implements GeneratedModel {
    /**
     * Stays null until adView(...) is called; a null ad view leaves the container empty after
     * binding.
     */
    public AdManagerAdView adView = null;

    /**
     * Returns this so the call can be chained while the model is built.
     */
    public AdEpoxyViewModel adView(AdManagerAdView adView) {
        this.adView = adView;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        AdContainerView adContainerView = (AdContainerView) view;
        // Throws if the model's state changed after it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object view, int position) {
        ViewGroup vg = null;
        AdContainerView adContainerView = (AdContainerView) view;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Clears the container first, so repeated binds never stack a second copy of the ad.
        adContainerView.removeAllViews();
        // Reads the ad view that bind stored on the container, not this model's field.
        AdManagerAdView mAdView = adContainerView.adView;
        if (mAdView != null) {
            ViewParent mAdViewParent = mAdView.getParent();
            if (mAdViewParent instanceof ViewGroup) {
                vg = (ViewGroup) mAdViewParent;
            }
            // A view can have only one parent and addView throws IllegalStateException otherwise,
            // so the old parent is emptied first; this removes all of that parent's children, not
            // just the ad.
            if (vg != null) {
                vg.removeAllViews();
            }
            adContainerView.addView(mAdView);
        }
        // Converts 320 with TypedValue unit 1 and the system display metrics, replacing the
        // match-parent width set in buildView.
        adContainerView.getLayoutParams().width = ((int) TypedValue.applyDimension(1, 320.0f, Resources.getSystem().getDisplayMetrics()));
        adContainerView.setBackgroundColor(ContextCompat.getColor(adContainerView.getContext(), R.color.ad_background));
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void bind(Object view, EpoxyModel epoxyModel) {
        AdContainerView adContainerView = (AdContainerView) view;
        // With no earlier model of this type to compare against, the ad view is always set.
        if (!(epoxyModel instanceof AdEpoxyViewModel)) {
            adContainerView.setAdView(this.adView);
            return;
        }
        AdEpoxyViewModel adEpoxyViewModel = (AdEpoxyViewModel) epoxyModel;
        // Against an earlier model of this type, the ad view is set again only when its presence
        // changed, for example null before and non-null now.
        if ((this.adView == null) != (adEpoxyViewModel.adView == null)) {
            adContainerView.setAdView(this.adView);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdEpoxyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AdEpoxyViewModel adEpoxyViewModel = (AdEpoxyViewModel) o;
        Objects.requireNonNull(adEpoxyViewModel);
        // Only presence is compared: two models holding different non-null ad views are equal.
        return (this.adView == null) == (adEpoxyViewModel.adView == null);
    }

    @Override
    public final void bind(Object view) {
        ((AdContainerView) view).setAdView(this.adView);
    }

    @Override
    public final View buildView(ViewGroup recyclerView) {
        AdContainerView adContainerView = new AdContainerView(recyclerView.getContext());
        adContainerView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return adContainerView;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        // Presence adds 1 to the parent hash scaled by 31 five times, e.g. a parent hash h gives
        // h·31⁵ + 1 with an ad view and h·31⁵ without.
        return ((((hashCode * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.adView != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // The view comes from buildView, so asking for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning the full span count makes the ad take a whole row in a grid.
        return spanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel id(long id) {
        return super.id(id);
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        AdContainerView adContainerView = (AdContainerView) view;
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object view) {
        AdContainerView adContainerView = (AdContainerView) view;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        return "AdEpoxyViewModel_{adView_AdManagerAdView=" + this.adView + "}" + super.toString();
    }

    @Override
    public final void unbind(Object view) {
        AdContainerView adContainerView = (AdContainerView) view;
    }
}
