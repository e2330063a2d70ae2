/*
 * Renders one DailyArtworkModel through a real Epoxy adapter inside a RecyclerView, then reads
 * back its ArtCardBinding. The test checks that the title, artist and image URL were bound, and
 * that Glide started a load for that URL. The RecyclerView creates and binds children only during
 * measure and layout, so getChildAt(0) exists only after those two calls.
 */
package app.common

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ArtCardBinding
import com.airbnb.epoxy.SimpleEpoxyController
import com.bumptech.glide.R as GlideR
import com.tordenix.mellevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.errors.ImageQuality

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyArtworkModelTest {

    @Test
    fun modelBindsTheArtworkTitleAndImageUrlIntoItsView() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mellevo)
        val imageUrl = "http://localhost/images/the-starry-night.jpg"
        // Epoxy requires an id on every model handed to a controller, so id(1L) is set before
        // setModels.
        val model = DailyArtworkModel().apply {
            id(1L)
            title = "The Starry Night"
            artist = "Vincent van Gogh"
            this.imageUrl = imageUrl
            imageQuality = ImageQuality.NORMAL
            imageWidth = 400
            imageHeight = 300
        }
        val controller = SimpleEpoxyController()
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
        }
        controller.setModels(listOf(model))
        // Without an exact measure and a layout pass the RecyclerView creates no children. 1080 ×
        // 1920 leaves room for the single card.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 1080, 1920)

        val binding = DataBindingUtil.getBinding<ArtCardBinding>(recyclerView.getChildAt(0))!!
        // The title lands in subtitleView and the artist in titleView. These two assertions pin
        // that mapping as the layout binds it.
        assertEquals("The Starry Night", binding.subtitleView.text.toString())
        assertEquals("Vincent van Gogh", binding.titleView.text.toString())
        assertEquals(imageUrl, binding.imageUrl)
        // Glide keeps the request it started for the image view on the view itself.
        val request = binding.artImage.getTag(GlideR.id.glide_custom_view_target_tag)
        // The request's string form includes its model, so matching "model=<url>" shows Glide is
        // loading the URL that was bound. The failure message prints the whole string.
        assertTrue(request.toString(), request.toString().contains("model=$imageUrl"))
    }
}
