/*
 * Saved suspension state for BillingManager.queryPurchaseHistory; on resumption it stores the
 * result, sets the sign bit of state to mark re-entry and calls that method again with a null
 * first argument and itself.
 */
package billing;

/**
 * Continuation of {@link BillingManager#queryPurchaseHistory}.
 */
public final class ArtRepoContinuation extends rg.c_2 {

    public Object result;

    public BillingManager repo;

    public int state;

    public final BillingManager source;

    /**
     * Initializes this instance.
     */
    public ArtRepoContinuation(
        final BillingManager source,
        final pg.d_2 completion
    ) {
        super(completion);

        this.source = source;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;

        return source.queryPurchaseHistory(null, this);
    }

}
