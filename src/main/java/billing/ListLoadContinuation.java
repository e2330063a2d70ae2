/*
 * Saved suspension state for BillingManager.queryPurchases; on resumption it stores the result,
 * sets the sign bit of state to mark re-entry and calls queryPurchases again with false and
 * itself.
 */
package billing;

import java.util.List;

/**
 * Continuation of {@link BillingManager#queryPurchases}.
 */
public final class ListLoadContinuation extends rg.c_2 {

    public Object result;

    public BillingManager repo;

    public int state;

    public List items;

    public boolean forceRefresh;

    public final BillingManager source;

    /**
     * Initializes this instance.
     */
    public ListLoadContinuation(
        final BillingManager source,
        final pg.d_2 completion
    ) {
        super(completion);

        this.source = source;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit distinguishes a resumption from a fresh call.
        this.state |= Integer.MIN_VALUE;

        return source.queryPurchases(false, this);
    }

}
