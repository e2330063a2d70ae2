/*
 * Suspension frame for the worker's showProgressNotification step. Resuming records the awaited
 * value and calls that method again with a null middle argument and this frame as the
 * continuation.
 */
package app.mellevo.download;

import com.tordenix.mellevo.worker.ArtworkDownloadWorker;

import coroutines.Continuation;
import suspending.ContinuationImpl;

public final class ArtworkWorkerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ArtworkDownloadWorker worker;
    /**
     * The worker this frame resumes, set once; the mutable worker field is a separate slot.
     */
    public final ArtworkDownloadWorker worker2;

    public ArtworkWorkerContinuation(ArtworkDownloadWorker artworkDownloadWorker, Continuation continuation) {
        super(continuation);
        this.worker2 = artworkDownloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption through the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return ArtworkDownloadWorker.showProgressNotification(this.worker2, null, this);
    }
}
