/*
 * Checks that the More screen follows the stored Pro flag, both in MoreViewModel's list of actions
 * and in the texts a Compose screen draws for it. The view model is built on the shared
 * PreferenceStore and rendered once in a ComponentActivity. setProStatus(true) then changes the
 * store, and after the main looper idles, both the actions and the drawn texts are expected to
 * change without anything being rebuilt.
 */
package more

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import billing.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppTheme
import data.result.moreScreen
import android.os.Looper

/** The More entries follow the stored Pro status: Upgrade while unpaid, Manage subscription once paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceStore(context.getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE))

    @Suppress("UNCHECKED_CAST")
    private fun MoreViewModel.actions() = (uiState.value as List<Any>).filterIsInstance<SectionItem>().map { it.type }

    /**
     * Walks the view tree depth first. Compose roots give the text of every node in their merged
     * semantics tree, other ViewGroups recurse into their children, and plain views give nothing.
     * The list assertion below relies on this order.
     */
    private fun texts(root: View): List<String> = when (root) {
        is ViewRootForTest -> root.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun proEntryFollowsTheProStatus() {
        val viewModel = MoreViewModel(prefs)
        assertEquals(listOf(MoreAction.SETTINGS, MoreAction.UPGRADE_MELLEVO_PRO, MoreAction.NOTIFICATION_ISSUE), viewModel.actions())

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme.apply { moreScreen(viewModel) {} } }
        // Lets the pending composition run before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The screen draws more than the three actions: "Help and support" and the line under the
        // notification entry are read as well.
        assertEquals(listOf("Settings", "Help and support", "Upgrade to Mellevo Pro", "Not getting notifications?",
            "See how to keep the app from being stopped in the background"), texts(activity.window.decorView))

        prefs.setProStatus(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(MoreAction.SETTINGS, MoreAction.MELLEVO_PRO_SUBSCRIPTION, MoreAction.NOTIFICATION_ISSUE), viewModel.actions())
        assertEquals(true, texts(activity.window.decorView).contains("Manage subscription"))
        assertEquals(true, viewModel.subscribed.value)
    }
}
