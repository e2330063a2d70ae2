/*
 * Inflates the favourites layout through DataBindingUtil and checks that the generated mapper
 * returns ContentBinding for it, with the two included layouts as their own binding types under
 * the same root. After the first executePendingBindings it checks the bound starting values: the
 * toolbar title, the hidden progress bar, the shown list and the background colour. It then sets
 * empty and runs the bindings again to see the colour switch.
 */
package app.binding

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tordenix.mellevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    @Test
    fun layoutInflatedThroughTheMapperYieldsItsBindingWithItsViews() {
        // Wrapping the application in Theme_Mellevo gives the inflated views the app theme, so
        // colours and styles taken from the theme resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mellevo)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.fragment_favorite_artworks, null, false
        )

        assertTrue(binding is ContentBinding)
        binding as ContentBinding
        // getBinding on the root returns the same object, which shows the binding is attached to
        // its root view and can be found again from it.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        assertSame(binding.root, binding.recyclerView.parent)
        assertSame(binding.root, binding.progressBar.parent)
        // The two <include>s come back as their own bindings, found through the mapper too.
        assertTrue(binding.toolbarBinding is ToolbarTitleBinding)
        assertTrue(binding.filterBar is ErrorStateBinding)
        assertSame(binding.root, binding.toolbarBinding.root.parent)

        // Bound expressions are only applied once pending bindings run. Checking before this call
        // would see the layout's unbound state.
        binding.executePendingBindings()

        assertEquals(context.getString(R.string.favorites), binding.toolbarBinding.toolbar.title.toString())
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)
        // A shown list lies on the background colour; the empty state turns it to the surface.
        assertEquals(context.getColor(R.color.color_background), (binding.emptyView.background as ColorDrawable).color)
        // setEmpty only marks the binding dirty, so the colour is read after a second
        // executePendingBindings.
        binding.setEmpty(true)
        binding.executePendingBindings()
        assertEquals(context.getColor(R.color.color_surface), (binding.emptyView.background as ColorDrawable).color)
    }
}
