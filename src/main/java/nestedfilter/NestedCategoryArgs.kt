/*
 * Rebuilds the nested category screen's arguments from a Bundle: the Parcelable under "category"
 * is wrapped, and a missing or null value throws IllegalArgumentException.
 */
package nestedfilter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.tordenix.mellevo.model.Category

/** The arguments of the nested category screen (nav_filter's fragment_sub_categories), as OpenSubCategoriesArgs puts them. */
data class NestedCategoryArgs(val category: Category) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NestedCategoryArgs {
            // This is set before reading so that unparcelling can load the Category class.
            bundle.classLoader = NestedCategoryArgs::class.java.classLoader
            val category = bundle.getParcelable<Category>("category")
                ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            return NestedCategoryArgs(category)
        }
    }
}
