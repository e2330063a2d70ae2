package app.artwork.details;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.tordenix.mellevo.R;

import java.util.Objects;

import admanager.AdManagerAdView;
import compat.ColorHelper;
import util.FirestoreHelper;

/**
 * Epoxy model for the ad slot. Equality and hash look only at whether adView is null, so replacing
 * one non-null ad view with another counts as unchanged.
 */
public final class AdEpoxyViewModel extends EpoxyModel implements GeneratedModel {
    public AdManagerAdView adView = null;

    @Override
    public final void a(Object view, int position) {
        AdContainerView adContainerView = (AdContainerView) view;
        v(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object view) {
        ViewGroup vg = null;
        AdContainerView adContainerView = (AdContainerView) view;
        v(position, "The model was changed during the bind call.");
        // The ad view is detached from any current parent before being added here. A View can have
        // only one parent, and adding it while still attached throws IllegalStateException. Note
        // that every child of that old parent is removed, not just the ad.
        adContainerView.removeAllViews();
        AdManagerAdView mAdView = adContainerView.adView;
        if (mAdView != null) {
            ViewParent mAdViewParent = mAdView.getParent();
            if (mAdViewParent instanceof ViewGroup) {
                vg = (ViewGroup) mAdViewParent;
            }
            if (vg != null) {
                vg.removeAllViews();
            }
        }
        adContainerView.addView(adContainerView.adView);
        // The width is fixed at 320 dp (unit 1 is COMPLEX_UNIT_DIP), converted with the system
        // display metrics. At density 2.0 this gives 640 px.
        FirestoreHelper.setFixedWidth(adContainerView, (int) TypedValue.applyDimension(1, 320.0f, Resources.getSystem().getDisplayMetrics()));
        adContainerView.setBackgroundColor(ColorHelper.getColor(adContainerView.getContext(), R.color.ad_background));
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        d(epoxyController);
    }

    @Override
    public final void e(EpoxyModel epoxyModel, Object view) {
        AdContainerView adContainerView = (AdContainerView) view;
        // With no comparable previous model the ad view is always set. Otherwise it is set only
        // when its null-ness differs.
        if (!(epoxyModel instanceof AdEpoxyViewModel)) {
            adContainerView.setAdView(this.adView);
            return;
        }
        AdEpoxyViewModel adEpoxyViewModel = (AdEpoxyViewModel) epoxyModel;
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
        // Must stay consistent with hashCode: only the presence of adView is compared.
        return (this.adView == null) == (adEpoxyViewModel.adView == null);
    }

    @Override
    public final void bind(Object view) {
        ((AdContainerView) view).setAdView(this.adView);
    }

    @Override
    public final View h(RecyclerView recyclerView) {
        AdContainerView adContainerView = new AdContainerView(recyclerView.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. AdViewListener later animates
        // this height.
        adContainerView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return adContainerView;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        // The constant zero terms leave the hash determined by super.hashCode() and adView
        // presence alone.
        return ((((hashCode * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.adView != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // The view is created in code in h, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int spanCount) {
        return spanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void l(long id) {
        super.l(id);
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        AdContainerView adContainerView = (AdContainerView) view;
    }

    @Override
    public final void s(Object view) {
        AdContainerView adContainerView = (AdContainerView) view;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        return "AdEpoxyViewModel_{adView_AdManagerAdView=" + this.adView + "}" + super.toString();
    }

    @Override
    public final void u(Object view) {
        AdContainerView adContainerView = (AdContainerView) view;
    }
}
