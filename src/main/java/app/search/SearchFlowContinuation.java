/*
 * Saved suspension state for FragmentCollector.e: on resumption it records the result, marks the
 * label and re-enters e with itself as the continuation.
 */
package app.search;

import collectors.FragmentCollector;

/**
 * Continuation of {@link FragmentCollector#e}.
 */
public final class SearchFlowContinuation extends rg.c_2 {

    public Object value;

    public Object result;

    public int label;

    public kotlinx.coroutines.flow.f_2 flow;

    public final FragmentCollector flowCollector;

    /**
     * Initializes this instance.
     */
    public SearchFlowContinuation(
        final FragmentCollector flowCollector,
        final pg.d_2 completion
    ) {
        super(completion);

        this.flowCollector = flowCollector;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption rather than a first entry, as
        // Kotlin coroutine state machines expect.
        this.label |= Integer.MIN_VALUE;

        return flowCollector.e(null, this);
    }

}
