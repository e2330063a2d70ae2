/*
 * Builds the fixed list of ten explore categories once, at class initialization, and picks the
 * default among them by type key. Each entry pairs a type key with an icon and a string resource,
 * an empty list and a null last field.
 */
package app.explore;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.model.Category;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;


public abstract class ExploreCategories {
    public static final List<Category> categories;
    public static final Category defaultCategory;

    static {
        categories = CollectionsKt.listOf(new Category[]{new Category("popular", R.drawable.ic_popular, R.string.category_popular, CollectionsKt.emptyList(), null), new Category("female", R.drawable.ic_female, R.string.category_female, CollectionsKt.emptyList(), null), new Category("recent", R.drawable.ic_new, R.string.category_recent, CollectionsKt.emptyList(), null), new Category("art_movement", R.drawable.ic_style, R.string.category_art_movement, CollectionsKt.emptyList(), null), new Category("art_school", R.drawable.ic_school, R.string.category_art_school, CollectionsKt.emptyList(), null), new Category("genre", R.drawable.ic_genre, R.string.category_genre, CollectionsKt.emptyList(), null), new Category("field", R.drawable.ic_material, R.string.category_field, CollectionsKt.emptyList(), null), new Category("nation", R.drawable.ic_earth, R.string.category_nation, CollectionsKt.emptyList(), null), new Category("century", R.drawable.ic_parchment, R.string.category_century, CollectionsKt.emptyList(), null), new Category("art_institution", R.drawable.ic_museum, R.string.category_art_institution, CollectionsKt.emptyList(), null)});
        // Linear search for the first entry whose type equals popular. With the list above it
        // stops at index 0 after a single comparison.
        Iterator it = categories.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object candidate = it.next();
            if (Intrinsics.areEqual(((Category) candidate).getType(), "popular")) {
                next = candidate;
                break;
            }
        }
        // next stays null only if the loop ran out without a match.
        Category category = (Category) next;
        // Falls back to the first home category
        if (category == null) {
            // This fallback is the only place HomeCategories is touched, so its static initializer
            // runs here only if popular is missing. HomeCategories.categories must then be
            // non-empty, or first throws.
            category = (Category) CollectionsKt.first(HomeCategories.categories);
        }
        defaultCategory = category;
    }
}
