/*
 * Flow wrapper that, when collected, collects the wrapped flow through an adapter collector
 * selected by kind and hands any suspension straight back to the caller. Kind 0 adapts with a
 * FragmentCollector tied to argument as a SearchFragment; any other kind passes a new xg.s_2, the
 * downstream collector and argument cast to wg.n_2 into a flow.o_2.
 */
package app.search;

import collectors.FragmentCollector;

import com.tordenix.mellevo.ui.search.SearchFragment;

/**
 * Flow that wraps {@link #flow} with a collector chosen by {@link #kind}.
 */
public final class SwitchableFlow implements kotlinx.coroutines.flow.e_2 {

    public final kotlinx.coroutines.flow.e_2 flow;

    public final Object argument;

    public final int kind;

    /**
     * Initializes this instance.
     */
    public SwitchableFlow(
        final kotlinx.coroutines.flow.e_2 flow,
        final Object argument,
        final int kind
    ) {
        super();

        this.kind = kind;
        this.flow = flow;
        this.argument = argument;
    }

    @Override
    public Object d(
        final kotlinx.coroutines.flow.f_2 collector,
        final pg.d_2 completion
    ) {
        Object result;
        switch (kind) {
            case 0: {
                final Object observe = this.flow.d(
                    new FragmentCollector(1, collector, (SearchFragment) argument),
                    completion
                );

                // The suspension marker is returned as is so the caller suspends; otherwise
                // collection finished and lg.p_2.a is returned.
                if (observe == qg.a_2.COROUTINE_SUSPENDED) {
                    result = observe;
                } else {
                    result = lg.p_2.a;
                }

                return result;
            }

            default: {
                // A new xg.s_2 is made per collection, so separate collections never share it.
                xg.s_2 ref = new xg.s_2();
                final Object observe = this.flow.d(
                    new kotlinx.coroutines.flow.o_2(
                        ref,
                        collector,
                        (wg.n_2) argument
                    ),
                    completion
                );

                if (observe == qg.a_2.COROUTINE_SUSPENDED) {
                    result = observe;
                } else {
                    result = lg.p_2.a;
                }

                return result;
            }
        }
    }

}
