/*
 * Wraps a response body so that its bytes are read through a ProgressSource that is given this
 * wrapper, while length and content type come unchanged from the delegate.
 */
package app.download.progress

import app.image.ProgressSource
import http.HttpUrl
import http.ResponseBody
import okio.BufferedSource

class ProgressRequestBody(private val url: HttpUrl,
  private val delegate: ResponseBody,
  private val progressListener: ProgressListener
) : ResponseBody() {

  /**
   * Stays null until source() is first called.
   */
  private var bufferedSource: BufferedSource? = null

  override fun contentLength() = delegate.contentLength()

  override fun contentType() = delegate.contentType()

  // The delegate's source is wrapped and buffered once, then reused.
  override fun source(): BufferedSource = bufferedSource ?: com.bumptech.glide.h_2.r(
    ProgressSource(delegate.source(), this)
  ).also { this.bufferedSource = it }
}
