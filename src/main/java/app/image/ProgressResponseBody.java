/*
 * Response body wrapper that passes the length and media type through from the wrapped body. On
 * the first source() call it wraps the body's source in a kind-0 ProgressSource, so reads report
 * download progress. The wrapped source is cached, so later calls share one reader and one byte
 * count.
 */
package app.image;

import http.HttpUrl;
import http.MediaType;
import http.ResponseBody;

import stream.BufferedSource;
import stream.RealBufferedSource;

public final class ProgressResponseBody extends ResponseBody {
    /**
     * Holds the request's HttpUrl. ProgressSource uses the url field of this object, with the
     * query removed, as its registry key.
     */
    public final HttpUrl contentType;
    public final ResponseBody body;
    public final ProgressRegistry listener;
    public RealBufferedSource source;

    public ProgressResponseBody(HttpUrl contentType, ResponseBody body, ProgressRegistry listener) {
        this.contentType = contentType;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public final long contentLength() {
        return this.body.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public final BufferedSource source() {
        // Building the wrapper only once matters, because a second ProgressSource would restart
        // its count at zero.
        if (this.source == null) {
            BufferedSource upstream = this.body.source();
            ProgressSource progressSource = new ProgressSource(this, upstream);
            this.source = com.bumptech.glide.h_2.r(progressSource);
        }
        return this.source;
    }
}
