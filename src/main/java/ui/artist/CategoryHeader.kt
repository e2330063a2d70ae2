package ui.artist

import androidx.core.view.isVisible
import app.binding.ItemDetailsBinding
import com.tordenix.mellevo.model.Category

/** The list header (artworks and artists) names the chosen category and, under it, its chosen item. */
fun ItemDetailsBinding.showCategory(category: Category) {
    textCategory.text = root.context.getString(category.titleRes).capitalize()
    textSubCategory.isVisible = category.selectedItem != null
    textSubCategory.text = category.selectedItem?.title?.capitalize()
}
