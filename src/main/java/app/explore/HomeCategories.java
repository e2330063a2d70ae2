package app.explore;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.model.Category;

import data.result.NullChecks;

import collections.ThrowableUtils;

import java.util.Iterator;
import java.util.List;

import util.CursorUtil;

/**
 * Fixed list of home categories, with featured as the default.
 */
public abstract class HomeCategories {
    public static final List<Category> categories;
    public static final Category defaultCategory;

    static {
        categories = CursorUtil.listOf(new Category[]{new Category("featured", R.drawable.ic_featured, R.string.category_featured, null, null, 24, null), new Category("popular", R.drawable.ic_popular, R.string.category_popular, null, null, 24, null), new Category("recent", R.drawable.ic_new, R.string.category_recent, null, null, 24, null), new Category("high_resolution", R.drawable.ic_high_quality, R.string.category_high_resolution, null, null, 24, null), new Category("genre", R.drawable.ic_genre, R.string.category_genre, null, null, 24, null), new Category("media", R.drawable.ic_media, R.string.category_media, null, null, 24, null), new Category("style", R.drawable.ic_style, R.string.category_style, null, null, 24, null)});
        // Takes the first entry whose type is "featured".
        Iterator it = categories.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object candidate = it.next();
            if (NullChecks.areEqual(((Category) candidate).getType(), "featured")) {
                next = candidate;
                break;
            }
        }
        Category category = (Category) next;
        // Featured is listed first, so the search and the fallback give the same category here.
        defaultCategory = category == null ? (Category) ThrowableUtils.first(categories) : category;
    }
}
