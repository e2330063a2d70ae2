/*
 * Serves a generated 64 × 48 PNG from a JDK HttpServer on a free loopback port. It checks that
 * CursorUtil.save downloads the image and sets it as the system wallpaper, which Robolectric's
 * WallpaperManager shadow records.
 */
package util

import android.app.Application
import android.app.WallpaperManager
import android.content.Context
import com.sun.net.httpserver.HttpServer
import data.result.Failure
import data.result.Success
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetWallpaperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
    /**
     * Port 0 asks for any free port; the test reads the real one back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Requests outside this path have no handler, so the JDK server answers them with 404.
        createContext("/images/monet.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { out -> out.write(png) } }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /** SaveWallpaperJob's path: the image at the URL is decoded and handed to WallpaperManager. */
    @Test
    fun decodedImageBecomesTheWallpaper() = runBlocking {
        val base = "http://127.0.0.1:${server.address.port}/images"
        assertEquals(Success(Unit), CursorUtil.save(context, "$base/monet.png"))
        // The !! fails the test if no system wallpaper was set.
        val bitmap = shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        assertEquals(64 to 48, bitmap.width to bitmap.height)
        // The unmatched path gives a 404, which save is expected to report as a Failure rather
        // than throw.
        assertTrue(CursorUtil.save(context, "$base/missing.png") is Failure)
    }
}
