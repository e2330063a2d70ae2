/*
 * Resumption object for SuspendingTask.execute. invokeSuspend stores the delivered result and sets
 * the top bit of label, keeping its lower bits. It then calls execute again, passing itself as the
 * continuation.
 */
package app.coroutines;

import continuation.Resumable;

import coroutine.ContinuationStep;

public final class SuspendContinuation extends ContinuationStep {
    public final SuspendingTask owner;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendingTask owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
