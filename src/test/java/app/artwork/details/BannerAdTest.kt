/*
 * Checks that the ad list model puts a loaded banner into its slot and sizes the slot to fit it,
 * and that a model without an ad view leaves its slot empty. It first waits for the remote config
 * defaults to settle and confirms Pro is off, so the banner is built from the in-app settings.
 * Each model then goes through buildView, bind and handlePostBind in that order, and the main
 * looper is advanced so that work posted during binding runs before the checks.
 */
package app.artwork.details

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import billing.PreferenceStore
import billing.RemoteConfigInitializer
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.tordenix.mellevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import utils.loadBannerAd
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerAdTest {

    @Test
    fun withoutProTheBannerSlotHoldsALoadedAdAndGrowsToIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        FirebaseApp.initializeApp(activity)
        val config = RemoteConfigInitializer(FirebaseRemoteConfig.getInstance(), Moshi.Builder().build())
        // Nothing is fetched offline: the in-app defaults are written in the background.
        val deadline = System.currentTimeMillis() + 5_000
        // The loop ends when "ads" reports the default source or after five seconds. A timeout
        // does not fail here, so a config that never settled only shows up in the later
        // assertions.
        while (config.remoteConfig.getValue("ads").source != FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT &&
            System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Billing never verified a purchase here, so Pro is off and the screens ask for a banner.
        val prefs = PreferenceStore(activity.getSharedPreferences("mellevo_preferences", 0))
        assertEquals(false, prefs.isMellevoPro())

        val model = AdEpoxyViewModel()
        // adaptiveEnabled is read after the wait, so it comes from the in-app defaults and not
        // from a half-written config.
        model.adView = loadBannerAd(activity, config.get().adaptiveEnabled)
        val slot = model.buildView(FrameLayout(activity)) as AdContainerView
        model.bind(slot)
        model.handlePostBind(slot, 0)
        // Advancing 300 ms of main-looper time lets anything handlePostBind posted, such as adding
        // the view or resizing the slot, run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertSame(model.adView, slot.getChildAt(0))
        val adHeight = model.adView!!.adSize!!.getHeightInPixels(activity)
        val divider = activity.resources.getDimensionPixelSize(R.dimen.divider_height)
        // The slot's height is the banner's height plus two divider heights. For example, a 150 px
        // banner with a 3 px divider gives 150 + 2 × 3 = 156.
        assertEquals(adHeight + 2 * divider, slot.layoutParams.height)

        // A model with no ad view yet binds to an empty slot.
        val empty = AdEpoxyViewModel()
        val emptySlot = empty.buildView(FrameLayout(activity)) as AdContainerView
        empty.bind(emptySlot)
        empty.handlePostBind(emptySlot, 0)
        // A null adView adds no child, so the slot stays empty even after the post-bind step.
        assertEquals(0, emptySlot.childCount)
    }
}
