/*
 * Suspension frame for the worker's downloadArtwork step. On resume it stores the awaited value
 * and calls downloadArtwork again, passing null for both middle arguments and itself as the
 * continuation.
 */
package app.mellevo.download;

import com.tordenix.mellevo.worker.ArtworkDownloadWorker;

import coroutines.Continuation;
import suspending.ContinuationImpl;

public final class ArtworkDownloadContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ArtworkDownloadWorker worker;

    public ArtworkDownloadContinuation2(ArtworkDownloadWorker artworkDownloadWorker, Continuation continuation) {
        super(continuation);
        this.worker = artworkDownloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so the method can pick up this frame
        // instead of building a new one.
        this.label |= Integer.MIN_VALUE;
        return ArtworkDownloadWorker.downloadArtwork(this.worker, null, null, this);
    }
}
