/*
 * Exercises LocalDictionarySource as artApiRetrofit builds it against ArtApiServer. One test pages
 * through recent artworks. The other takes away the active network so the client's offline check
 * returns a NoInternetException failure instead of making a request. Each test builds a fresh
 * service over the shared preferences file, and the server started with the instance is stopped
 * after each test.
 */
package app.http

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import artapi.ArtApiServer
import billing.PreferenceStore
import billing.ScopedPreferenceService
import com.tordenix.mellevo.data.model.PaintingListResponse
import data.result.Failure
import data.result.NoInternetException
import data.result.Success
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The REST client as DependencyFactory case 0 and ProviderSelector case 0 build it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtApiClientTest {
    private val server = ArtApiServer.start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The Robolectric shadow of this manager lets the offline test clear the active network.
     */
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @After
    fun stop() = server.stop()

    private fun service(): LocalDictionarySource {
        val prefs = PreferenceStore(context.getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE))
        return artApiRetrofit(context, server, ScopedPreferenceService(context, prefs, { GlobalScope }))
            .create(LocalDictionarySource::class.java)
    }

    @Test
    fun fetchesPagesOfRecentArtworks() = runBlocking {
        val api = service()
        // Pages start at 1. Page 1 holds 5 of the 12 artworks and page 3 the last 2, which fits 5
        // + 5 + 2 = 12.
        val first = (api.fetchByIndex(1) as Success).value
        val last = (api.fetchByIndex(3) as Success<PaintingListResponse>).value
        assertEquals(12, first.totalCount)
        assertEquals(5, first.paintings!!.size)
        assertEquals(2, last.paintings!!.size)
        // No id on page 1 appears on page 3, so the pages do not overlap.
        assertTrue(first.paintings!!.none { p -> last.paintings!!.any { it.id == p.id } })
    }

    @Test
    fun offlineGivesNoInternetFailure() = runBlocking {
        // A null active network makes the device look offline. The call then returns a Failure
        // value rather than throwing.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val result = service().fetchByIndex(1)
        assertTrue((result as Failure).exception is NoInternetException)
    }
}
