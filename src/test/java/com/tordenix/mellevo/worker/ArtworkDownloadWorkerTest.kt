/*
 * Robolectric tests that run the download worker once, built by the app's worker factory, against
 * a local HTTP server and a content provider registered as media. The worker fetches the image
 * from the server and writes it through Media, so a test can read back both the inserted values
 * and the written bytes. A missing path must fail with nothing inserted.
 */
package com.tordenix.mellevo.worker

import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.mellevo.download.ArtworkWorkerFactory
import billing.ContentUriResolver
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import notification.NotificationBuilder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtworkDownloadWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Bytes wrap past 127: index 200 becomes -56 and index 256 becomes 0, so the content repeats
     * every 256 bytes.
     */
    private val image = ByteArray(20000) { it.toByte() }
    /**
     * Port 0 lets the system pick a free port, which download reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Only this path has a context; other paths, such as /images/missing.jpg, get an error
        // status from the server.
        createContext("/images/monet.jpg") { it.sendResponseHeaders(200, image.size.toLong()); it.responseBody.use { out -> out.write(image) } }
        start()
    }
    /**
     * Registers Media under the authority "media", the one MediaStore content URIs use, so the
     * worker's insert and openFile reach it.
     */
    private val media = Robolectric.setupContentProvider(Media::class.java, "media")

    @After
    fun stop() = server.stop(0)

    /**
     * Calls doWork directly and blocks on it, without WorkManager's scheduling or constraints.
     */
    private fun download(path: String): ListenableWorker.Result = runBlocking {
        val notifications = NotificationBuilder(context, context.getSystemService(NotificationManager::class.java)!!)
        TestListenableWorkerBuilder<ArtworkDownloadWorker>(context)
            .setWorkerFactory(ArtworkWorkerFactory(notifications, ContentUriResolver(context)))
            .setInputData(workDataOf("image_url" to "http://127.0.0.1:${server.address.port}$path", "artwork_name" to "Water Lilies", "artist_name" to "Monet"))
            .build().doWork()
    }

    @Test
    fun downloadedImageIsSavedToMediaStore() {
        assertEquals(ListenableWorker.Result.success(), download("/images/monet.jpg"))
        assertEquals("Pictures/Mellevo/", media.values!!.getAsString("relative_path"))
        assertArrayEquals(image, media.file.readBytes())
    }

    @Test
    fun missingImageFails() {
        assertEquals(ListenableWorker.Result.failure(), download("/images/missing.jpg"))
        // Null means the failed download never inserted a row.
        assertEquals(null, media.values)
    }

    /** MediaStore's images table, reduced to one row whose bytes land in a file. */
    class Media : ContentProvider() {
        var values: ContentValues? = null
        /**
         * Lazy because context is set only once the provider is attached.
         */
        val file by lazy { File(context!!.cacheDir, "media-1") }
        /**
         * Keeps the last inserted values and answers with row id 1 appended; openFile ignores the
         * URI, so every row writes into the one file.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri { this.values = values; return Uri.withAppendedPath(uri, "1") }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri) = "image/jpeg"
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
