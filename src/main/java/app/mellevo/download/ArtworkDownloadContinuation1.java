/*
 * Suspension frame for the worker's doWork call. When resumed, it keeps the value it was waiting
 * for in result and calls doWork again with itself as the continuation.
 */
package app.mellevo.download;

import com.tordenix.mellevo.worker.ArtworkDownloadWorker;

import coroutines.Continuation;
import suspending.ContinuationImpl;

public final class ArtworkDownloadContinuation1 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ArtworkDownloadWorker worker;

    public ArtworkDownloadContinuation1(ArtworkDownloadWorker artworkDownloadWorker, Continuation continuation) {
        super(continuation);
        this.worker = artworkDownloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered method tell a resumption from a fresh
        // call before it reads the label.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
