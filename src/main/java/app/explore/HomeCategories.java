/*
 * Holds the seven home categories in display order and derives the default one at class
 * initialization, by type key rather than by position.
 */
package app.explore;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.model.Category;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;


public abstract class HomeCategories {
    public static final List<Category> categories;
    public static final Category defaultCategory;

    static {
        categories = CollectionsKt.listOf(new Category[]{new Category("featured", R.drawable.ic_featured, R.string.category_featured, CollectionsKt.emptyList(), null), new Category("popular", R.drawable.ic_popular, R.string.category_popular, CollectionsKt.emptyList(), null), new Category("recent", R.drawable.ic_new, R.string.category_recent, CollectionsKt.emptyList(), null), new Category("high_resolution", R.drawable.ic_high_quality, R.string.category_high_resolution, CollectionsKt.emptyList(), null), new Category("genre", R.drawable.ic_genre, R.string.category_genre, CollectionsKt.emptyList(), null), new Category("media", R.drawable.ic_media, R.string.category_media, CollectionsKt.emptyList(), null), new Category("style", R.drawable.ic_style, R.string.category_style, CollectionsKt.emptyList(), null)});
        // The same search as in ExploreCategories, but for featured, which sits at index 0, so the
        // loop ends on its first element.
        Iterator it = categories.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object candidate = it.next();
            if (Intrinsics.areEqual(((Category) candidate).getType(), "featured")) {
                next = candidate;
                break;
            }
        }
        Category category = (Category) next;
        // Unlike ExploreCategories, the fallback is this list's own first element, so no other
        // class is involved. first throws only if the list is empty.
        defaultCategory = category == null ? (Category) CollectionsKt.first(categories) : category;
    }
}
