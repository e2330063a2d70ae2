/*
 * Stateless zero-argument lambda reused through INSTANCE; g does no work and returns p_2.a.
 */
package more;

import lg.p_2;

/**
 * No content.
 */
public final class NoOpContent extends xg.k_2 implements wg.a_2 {

    public static final NoOpContent INSTANCE = new NoOpContent();

    public NoOpContent() {
        super(0);
    }

    @Override
    public final Object g() {
        return p_2.a;
    }
}
