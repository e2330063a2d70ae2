/*
 * Counts the bytes passing through a wrapped source and turns them into whole-percent updates for
 * whoever registered the URL. Kind 0 finds a FileTarget in TargetRegistry by the URL without its
 * query. On the first update it flags a download and calls onStart, it calls onProgress for each
 * new percent, and it calls onFinish and forget once all bytes are read. Kind 1 does the same
 * against DownloadRegistry: it shows an ErrorBanner view, invokes its progress callback, and hands
 * the key to TypedDispatcher.removeFromCache on completion.
 */
package app.image;

import app.download.progress.DownloadRegistry;
import app.download.progress.DownloadTarget;
import app.download.progress.ProgressRequestBody;
import app.dynamite.TypedDispatcher;
import app.log.Logger;

import http.ResponseBody;

import java.util.HashMap;

import stream.Buffer;
import stream.BufferedSource;
import stream.ForwardingSource;

import ui.errors.ErrorBanner;

/**
 * Counts the bytes read; kind 0 reports to Glide targets, kind 1 to downloads.
 */
public final class ProgressSource extends ForwardingSource {
    /**
     * Running total of bytes read. When upstream reports end of stream with -1, it is set to the
     * full content length.
     */
    public long bytesRead;
    public final int kind;
    public final ResponseBody responseBody;

    public ProgressSource(ProgressResponseBody progressResponseBody, BufferedSource source) {
        super(source);
        this.kind = 0;
        this.responseBody = progressResponseBody;
        this.bytesRead = 0L;
    }

    public ProgressSource(BufferedSource source, ProgressRequestBody progressRequestBody) {
        super(source);
        this.kind = 1;
        this.responseBody = progressRequestBody;
    }

    @Override
    public final long read(Buffer sink, long count) {
        int kind = this.kind;
        ResponseBody requestBody = this.responseBody;
        switch (kind) {
            case 0:
                long byteCount = super.read(sink, count);
                ProgressResponseBody responseBody = (ProgressResponseBody) requestBody;
                long contentLength = responseBody.body.contentLength();
                // Setting the total to contentLength at end of stream guarantees the finish branch
                // below runs on the last read.
                if (byteCount == -1) {
                    this.bytesRead = contentLength;
                } else {
                    this.bytesRead += byteCount;
                }
                long readSoFar = this.bytesRead;
                // The key is built the same way as in TargetRegistry.forget and
                // BaseTarget.registerTarget, so all three agree.
                String key = responseBody.contentType.url.split("\\?")[0];
                BaseTarget baseTarget = (BaseTarget) TargetRegistry.activeTargets.get(key);
                if (baseTarget != null) {
                    Integer lastPercent = (Integer) TargetRegistry.progressByUrl.get(key);
                    // A missing progress entry means this is the first read seen for the URL. The
                    // target is therefore marked as a network download and its callback is told
                    // the load started.
                    if (lastPercent == null) {
                        FileTarget fileTarget = (FileTarget) baseTarget;
                        fileTarget.missFlags[0] = true;
                        fileTarget.callback.onStart();
                    }
                    // For example, with contentLength 2000, reads of 500 and then 700 bytes report
                    // 25 and then 60 percent. The read that reaches 2000, or end of stream,
                    // finishes the load and removes the URL from both maps.
                    if (contentLength <= readSoFar) {
                        ((FileTarget) baseTarget).callback.onFinish();
                        TargetRegistry.forget(key);
                    } else {
                        // Float division followed by truncation: 1999 of 2000 bytes gives 99. Only
                        // a changed percentage is stored and reported, so many small reads within
                        // one percent produce a single callback.
                        int percent = (int) ((((float) readSoFar) / contentLength) * 100.0f);
                        if (lastPercent == null || percent != lastPercent.intValue()) {
                            TargetRegistry.progressByUrl.put(key, percent);
                            ((FileTarget) baseTarget).callback.onProgress(percent);
                        }
                    }
                }
                // The upstream byte count is returned unchanged, so counting never alters what the
                // reader receives.
                return byteCount;
            default:
                long byteCount2 = super.read(sink, count);
                ProgressRequestBody responseBody2 = (ProgressRequestBody) requestBody;
                long contentLength2 = responseBody2.delegate.contentLength();
                if (byteCount2 == -1) {
                    this.bytesRead = contentLength2;
                } else {
                    this.bytesRead += byteCount2;
                }
                long readSoFar2 = this.bytesRead;
                HashMap activeDownloads = DownloadRegistry.activeDownloads;
                // Download keys come from TypedDispatcher.stripQuery applied to the request URL's
                // string form.
                String key2 = TypedDispatcher.stripQuery(String.valueOf(responseBody2.url));
                DownloadTarget downloadErrorListener = (DownloadTarget) DownloadRegistry.activeDownloads.get(key2);
                if (downloadErrorListener != null) {
                    Integer lastPercent2 = (Integer) DownloadRegistry.downloadProgress.get(key2);
                    // The first read seen for this key shows the banner's view before any progress
                    // is reported.
                    if (lastPercent2 == null) {
                        ErrorBanner errorBanner = (ErrorBanner) downloadErrorListener;
                        Logger.debug("image download started");
                        errorBanner.view.show();
                    }
                    if (contentLength2 <= readSoFar2) {
                        Logger.debug("image download finished");
                        TypedDispatcher.removeFromCache(key2);
                    } else {
                        // Uses the same truncated-percent calculation and change check as kind 0,
                        // reporting through the banner's progressCallback.
                        int percent2 = (int) ((((float) readSoFar2) / contentLength2) * 100.0f);
                        if (lastPercent2 == null || percent2 != lastPercent2.intValue()) {
                            DownloadRegistry.downloadProgress.put(key2, percent2);
                            ((ErrorBanner) downloadErrorListener).progressCallback.invoke(percent2);
                        }
                    }
                }
                return byteCount2;
        }
    }
}
