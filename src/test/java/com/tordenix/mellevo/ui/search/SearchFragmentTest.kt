package com.tordenix.mellevo.ui.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import app.binding.ErrorLayoutBinding
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.google.android.material.tabs.TabLayout
import com.tordenix.mellevo.R
import com.tordenix.mellevo.StartApp
import com.tordenix.mellevo.ui.base.BaseFragment
import com.tordenix.mellevo.ui.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp.Device::class)
class SearchFragmentTest {

    /** A submitted term shows the Sections, Artworks and Artists tabs, each with the art API's results or empty, no spinner left. */
    @Test
    fun submittedTermShowsTheResultTabs() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.action_search
        waitFor { home.findViewById<SearchBar>(R.id.search_bar) != null }
        home.findViewById<SearchBar>(R.id.search_bar).performClick()
        val searchView = home.findViewById<SearchView>(R.id.search_view)
        val search = FragmentManager.findFragment<SearchFragment>(searchView)
        // Items of the Sections, Artworks and Artists tabs (pager tags f0 to f2) for each term of the stand-in's data.
        for ((term, counts) in listOf("boats" to listOf(1, 3, 0), "holm" to listOf(2, 3, 1), "qqqq" to listOf(0, 0, 0))) {
            searchView.editText.setText(term)
            searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val tabs = (0..2).map { { (search.childFragmentManager.findFragmentByTag("f$it") as? BaseFragment<*, *>)?.binding as? ErrorLayoutBinding } }
            waitFor { tabs.map { it()?.recyclerView?.adapter?.itemCount } == counts && tabs.all { it()?.progressBar?.visibility == View.GONE } }
            val tabLayout = home.findViewById<TabLayout>(R.id.tab_layout)
            assertEquals(3, tabLayout.apply { assertTrue(isShown) }.tabCount)
            // The Sections tab's badge shows how many sections were found.
            assertEquals(counts[0], tabLayout.getTabAt(0)!!.badge?.number)
            for ((i, tab) in tabs.withIndex()) {
                assertEquals("$term tab $i items", counts[i], tab()!!.recyclerView.adapter!!.itemCount)
                // The Artworks and Artists tabs show their list, or the empty layout when nothing was found.
                if (i > 0) assertEquals("$term tab $i list", counts[i] > 0, tab()!!.recyclerView.visibility == View.VISIBLE)
                assertEquals(View.GONE, tab()!!.progressBar.visibility)
            }
        }
    }

    private fun waitFor(done: () -> Boolean) = repeat(60) {
        if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
    }
}
