/*
 * Bundles several roles behind one type code that the constructors set. It is a no-op WorkItem, a
 * RegistrarProcessor that rewraps named components, and an ElementHandler and byte writer that
 * delegate to their arguments. It also launches artist, artwork, collection and filter screens.
 * Only buildDestinationIntent and openDestination read type: they switch on 16, 17 and 18, and
 * every other value falls to the search-by-URL screen. Static helpers compute tab indicator bounds
 * and test for the main thread.
 */
package app.mellevo.navigation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import animation.AnimationMath;
import app.dynamite.LoaderUtils;
import data.result.NullChecks;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.components.ComponentRegistrar;
import com.tordenix.mellevo.model.Category;
import com.tordenix.mellevo.ui.artistdetails.artworks.ArtistAllWorksActivity;
import com.tordenix.mellevo.ui.artworkdetails.relatedartworks.RelatedArtworksActivity;
import com.tordenix.mellevo.ui.collectiondetails.CollectionDetailsActivity;
import com.tordenix.mellevo.ui.filter.FilterActivity;
import com.tordenix.mellevo.ui.search.sections.artworks.ArtworksBySearchUrlActivity;
import elements.ElementHandler;
import elements.InspectedElement;
import factories.NamedComponentFactory;
import filter.FilterType;
import registry.ComponentSpec;
import registry.RegistrarProcessor;
import shared.ByteSink;
import shared.ByteValueWriter;
import shared.TypeIdProvider;
import tabs.TabItemView;
import util.CommonUtils;
import work.WorkItem;

import java.util.ArrayList;
import java.util.List;

public class NavigationRouter implements WorkItem, RegistrarProcessor, ElementHandler, TypeIdProvider, ByteValueWriter {

    /**
     * The int constructor limits type to a fixed set of codes; the other constructors store 0, 23,
     * 24 or any int unchecked.
     */
    public int type;

    public NavigationRouter(int type) {
        // Any value outside the listed codes becomes 6; for example, new NavigationRouter(8)
        // stores 6, so openDestination takes its default search branch.
        this.type = type == 6 ||
                type == 7 ||
                type == 12 ||
                type == 13 ||
                type == 15 ||
                type == 16 ||
                type == 17 ||
                type == 18 ||
                type == 19 ||
                type == 20 ||
                type == 21 ||
                type == 22 ||
                type == 29 ? type : 6;
    }

    /**
     * Empty, so running this as a WorkItem has no effect.
     */
    @Override
    public final void run() {
    }

    /**
     * Ignores its argument and delegates to the AppComponentImpl constructor, so type ends up 23.
     */
    public NavigationRouter(Object placeholder) {
        this((AppComponentImpl) null);
    }

    @Override
    public final int getTypeId() {
        return 443;
    }

    @Override
    public final int sizeOf(Object o) {
        // Casts without checking, so any argument other than an InspectedElement throws
        // ClassCastException.
        return ((InspectedElement) o).size();
    }

    @Override
    public final int writeBytes(ByteSink destination, int length, Object value, int offset) {
        // value must be a byte[]; the method returns offset + length, so offset 10 and length 4
        // give 14.
        destination.write(offset, (byte[]) value, length);
        return offset + length;
    }

    @Override
    public final boolean matches(Object o) {
        return ((InspectedElement) o).matches();
    }

    @Override
    public final List wrapComponents(ComponentRegistrar registrar) {
        List components = registrar.getComponents();
        List wrapped = new ArrayList();

        // Components with a null name pass through unchanged. Each named one is rebuilt with the
        // same name, interfaces, dependencies, instantiation, type and published events, plus a
        // NamedComponentFactory built from the name and the original spec. The output keeps the
        // input's order and size.
        for (ComponentSpec component : (List<ComponentSpec>) components) {
            String name = component.name;
            if (name != null) {
                NamedComponentFactory dimension = new NamedComponentFactory(name, component, 1);

                component = new ComponentSpec(
                        name,
                        component.providedInterfaces,
                        component.dependencies,
                        component.instantiation,
                        component.type,
                        dimension,
                        component.publishedEvents
                );
            }

            wrapped.add(component);
        }

        return wrapped;
    }

    /**
     * Only types 16 and 17 get dedicated screens; any other type, including 18, builds the search
     * intent with arg0 as the title. The meaning of arg0 and arg1 changes with type.
     */
    public final Intent buildDestinationIntent(FragmentActivity activity, String arg0, String arg1) {
        switch (type) {
            case 16: {
                Intent intent = new Intent(activity, ArtistAllWorksActivity.class);
                intent.putExtra("EXTRA_ARTIST_NAME", arg0);
                intent.putExtra("EXTRA_ARTIST_URL", arg1);
                return intent;
            }
            case 17: {
                Intent intent = new Intent(activity, RelatedArtworksActivity.class);
                intent.putExtra("EXTRA_ARTWORK_NAME", arg0);
                intent.putExtra("EXTRA_ARTWORK_URL", arg1);
                return intent;
            }
            default: {
                Intent intent = new Intent(activity, ArtworksBySearchUrlActivity.class);
                intent.putExtra("EXTRA_TITLE", arg0);
                intent.putExtra("EXTRA_ARTWORK_URL", arg1);
                return intent;
            }
        }
    }

    /**
     * Null-checks both arguments under names that match the chosen screen before starting it. Type
     * 18 builds its collection intent here instead, with arg0 as the id and arg1 as the name.
     */
    public final void openDestination(FragmentActivity activity, String arg0, String arg1) {
        switch (type) {
            case 16:
                NullChecks.checkNotNullParameter(arg0, "artistName");
                NullChecks.checkNotNullParameter(arg1, "artistUrl");
                activity.startActivity(buildDestinationIntent(activity, arg0, arg1));
                return;
            case 17:
                NullChecks.checkNotNullParameter(arg0, "artworkName");
                NullChecks.checkNotNullParameter(arg1, "artworkUrl");
                activity.startActivity(buildDestinationIntent(activity, arg0, arg1));
                return;
            case 18: {
                NullChecks.checkNotNullParameter(arg0, "collectionId");
                NullChecks.checkNotNullParameter(arg1, "collectionName");
                Intent intent = new Intent(activity, CollectionDetailsActivity.class);
                intent.putExtra("EXTRA_COLLECTION_ID", arg0);
                intent.putExtra("EXTRA_COLLECTION_NAME", arg1);
                activity.startActivity(intent);
                return;
            }
            default:
                NullChecks.checkNotNullParameter(arg0, "title");
                NullChecks.checkNotNullParameter(arg1, "artworkUrl");
                activity.startActivity(buildDestinationIntent(activity, arg0, arg1));
                return;
        }
    }

    /**
     * Blends the indicator's left and right edges between the start and end tab bounds using
     * progress, and keeps its current top and bottom.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View startTab, View endTab, float progress, Drawable indicator) {
        android.graphics.RectF startBounds = computeTabBounds(tabLayout, startTab);
        android.graphics.RectF endBounds = computeTabBounds(tabLayout, endTab);
        int left = AnimationMath.lerp((int) startBounds.left, progress, (int) endBounds.left);
        int top = indicator.getBounds().top;
        int right = AnimationMath.lerp((int) startBounds.right, progress, (int) endBounds.right);
        indicator.setBounds(left, top, right, indicator.getBounds().bottom);
    }

    public static android.graphics.RectF computeTabBounds(TabLayout tabLayout, View tabView) {
        // A null tab gives an all-zero RectF, so the indicator blends toward or from coordinate 0.
        if (tabView == null) {
            return new android.graphics.RectF();
        } else {
            // Content-sized bounds are used only when tabLayout.f0 is false and the view is a
            // TabItemView; otherwise the view's full frame is returned.
            boolean shouldDelegateToParent = !tabLayout.f0 && tabView instanceof TabItemView;
            if (!shouldDelegateToParent) {
                return new android.graphics.RectF((float) tabView.getLeft(), (float) tabView.getTop(), (float) tabView.getRight(), (float) tabView.getBottom());
            } else {
                TabItemView tabShadeView = (TabItemView) tabView;
                int contentWidth = tabShadeView.getContentWidth();
                int contentHeight = tabShadeView.getContentHeight();
                // Widens the content to at least 24 dp, converted to pixels for the view's
                // context.
                int minWidthPx = (int) CommonUtils.dpToPx(tabShadeView.getContext(), 24);
                if (contentWidth < minWidthPx) {
                    contentWidth = minWidthPx;
                }

                // Centres the content box on the view's midpoint. For example, a view spanning 100
                // to 300 with content width 50 gives 175 to 225. Integer halving drops odd
                // remainders, so a width of 51 still spans only 50.
                int right = (tabShadeView.getLeft() + tabShadeView.getRight()) / 2;
                int centerY = (tabShadeView.getTop() + tabShadeView.getBottom()) / 2;
                int left = right - (contentWidth / 2);
                int top = centerY - (contentHeight / 2);
                int right2 = right + (contentWidth / 2);
                int bottom = centerY + (contentHeight / 2);
                return new android.graphics.RectF((float) left, (float) top, (float) right2, (float) bottom);
            }
        }
    }

    /**
     * Both values travel as Intent extras, so FilterType and Category must be types that putExtra
     * accepts.
     */
    public static android.content.Intent createFilterIntent(FragmentActivity fragmentActivity, FilterType filterType, Category category) {
        android.content.Intent intent = new android.content.Intent(fragmentActivity, FilterActivity.class);
        intent.putExtra("EXTRA_FILTER_TYPE", filterType);
        intent.putExtra("EXTRA_CATEGORY", category);
        return intent;
    }

    public static final boolean isMainThread() {
        // Returns true only when the calling thread's Looper is the main Looper; a thread with no
        // Looper gets null and so returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public NavigationRouter(DefaultConfig config) {
        type = 0;
    }

    public NavigationRouter(AppComponentImpl appComponentImpl) {
        type = 23;
    }

    public NavigationRouter(LoaderUtils loaderUtils) {
        type = 24;
    }

    /**
     * Stores i unchecked and ignores i2, which skips the code filter in the int constructor.
     */
    public NavigationRouter(int i, int i2) {
        this.type = i;
    }

}
