package com.tordenix.mellevo.ui.filter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.boot.PaintingsLoaded
import com.tordenix.mellevo.R
import com.tordenix.mellevo.StartApp
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.artists.ArtistListActivity
import com.tordenix.mellevo.ui.artworks.ArtworkListFragment
import com.tordenix.mellevo.ui.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home list's and the artist list's header open the filter screen; its choice filters the list and names the header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.Device::class)
class FilterActivityTest {
    private fun waitFor(done: () -> Boolean) = repeat(50) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) } }

    private fun views(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap(::views) ?: emptySequence())

    private fun row(activity: Activity, text: String) = views(activity.window.decorView).filterIsInstance<RecyclerView>()
        .flatMap { it.children }.firstOrNull { row -> views(row).any { (it as? TextView)?.text?.toString() == text } }

    private fun items(activity: Activity) = (views(activity.window.decorView).filterIsInstance<RecyclerView>().first().adapter as ListAdapter<*, *>).currentList

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun header(activity: Activity) = listOf(R.id.text_category, R.id.text_sub_category)
        .map { activity.requireViewById<TextView>(it) }.map { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    /** Taps the list's header, picks [choices] on the filter screen (Apply is off until an item is picked) and applies. */
    private fun filter(list: Activity, vararg choices: String) {
        list.requireViewById<View>(R.id.view_category).performClick()
        val started = shadowOf(list).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, started.intent).setup().get()
        for ((i, choice) in choices.withIndex()) {
            if (i > 0) assertFalse(filter.binding.applyButton.isEnabled)
            waitFor { row(filter, choice) != null }
            row(filter, choice)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        filter.binding.applyButton.performClick()
        shadowOf(list).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
    }

    @Test
    fun headersFilterTheLists() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val titles = { items(home).map { (it as Painting)._title } }
        // The list loads twice on start (its first page, then again for the locale's first value); a filter applied while
        // a load is in flight is dropped, as the view model has it, so the test applies it once both have ended.
        val list = fragments(home.supportFragmentManager).filterIsInstance<ArtworkListFragment>().first().viewModel
        val loads = mutableSetOf<Any>().also { seen -> list.state.observeForever { if (it is PaintingsLoaded) seen += it } }
        waitFor { titles().size == 4 && loads.size == 2 && !list.loading }
        filter(home, "Genre", "Marina")
        waitFor { titles() == listOf("Harbour at Dawn", "Grey Sea", "Boats in the Mist") }
        assertEquals(listOf("Harbour at Dawn", "Grey Sea", "Boats in the Mist"), titles())
        assertEquals(listOf("Genre", "Marina"), header(home))

        filter(home, "Popular")
        waitFor { titles().take(3) == listOf("Lady in Gold", "Harbour at Dawn", "Red Gesture") }
        assertEquals(listOf("Lady in Gold", "Harbour at Dawn", "Red Gesture"), titles().take(3))
        assertEquals(listOf("Popular", null), header(home))
    }

    /** Started first in a fresh app, as Android restores it: its requests build the REST client off the main thread. */
    @Test
    fun artistListStartedFirstShowsTheArtistsAndItsHeaderFiltersThem() {
        val artists = Robolectric.buildActivity(ArtistListActivity::class.java).setup().get()
        val names = { items(artists).map { (it as Artist).title } }
        waitFor { names().size == 4 }
        assertEquals(4, names().size)
        filter(artists, "Genre", "Portrait")
        waitFor { names() == listOf("Tomas Riedl") }
        assertEquals(listOf("Tomas Riedl"), names())
        assertEquals(listOf("Genre", "Portrait"), header(artists))
    }
}
