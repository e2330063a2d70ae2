package downloader

import android.content.Context
import android.webkit.MimeTypeMap
import data.result.Failure
import data.result.Result
import data.result.Success
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

private val client = OkHttpClient()

/**
 * Downloads url into a file in the cache directory. onProgress gets each new whole percent (when
 * the length is known); the download stops with a Failure once onCancel answers true.
 */
fun Context.downloadFile(url: String, onProgress: (Int) -> Unit, onCancel: () -> Boolean): Result<File> = try {
    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
        val body = response.body!!
        // The extension stays, so the FileProvider types the file (image/*) for the crop screen.
        val file = File(cacheDir, "download-${url.hashCode()}.${MimeTypeMap.getFileExtensionFromUrl(url)}")
        var read = 0L
        var percent = -1
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    if (onCancel()) throw IOException("download of $url cancelled")
                    val n = input.read(buffer)
                    if (n == -1) break
                    output.write(buffer, 0, n)
                    read += n
                    if (body.contentLength() > 0 && (read * 100 / body.contentLength()).toInt() != percent) {
                        percent = (read * 100 / body.contentLength()).toInt()
                        onProgress(percent)
                    }
                }
            }
        }
        Success(file)
    }
} catch (e: Exception) {
    Failure(e)
}
