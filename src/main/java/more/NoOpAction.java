/*
 * Shared callback that does nothing; g returns p_2.a on every call.
 */
package more;

import lg.p_2;

/** No action. */
public final class NoOpAction extends xg.k_2 implements wg.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object g() {
        return p_2.a;
    }
}
