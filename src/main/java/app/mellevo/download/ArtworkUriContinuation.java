/*
 * Suspension frame for the worker's notifySuccess step. Besides label and result, it has slots for
 * a name, a uri and a worker that can hold values across the suspension. Resuming stores the
 * result and calls notifySuccess again with null arguments and this frame.
 */
package app.mellevo.download;

import android.net.Uri;

import com.tordenix.mellevo.worker.ArtworkDownloadWorker;

import coroutines.Continuation;
import suspending.ContinuationImpl;

public final class ArtworkUriContinuation extends ContinuationImpl {
    public int label;
    public String name;
    public Object result;
    public Uri uri;
    public ArtworkDownloadWorker worker;
    /**
     * Fixed at construction and used to resume; the mutable worker field above is a separate slot.
     */
    public final ArtworkDownloadWorker worker2;

    public ArtworkUriContinuation(ArtworkDownloadWorker artworkDownloadWorker, Continuation continuation) {
        super(continuation);
        this.worker2 = artworkDownloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption by setting the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return ArtworkDownloadWorker.notifySuccess(this.worker2, null, null, this);
    }
}
