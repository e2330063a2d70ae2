package more;

import lambdas.MoreLambdas;

/** Shared composable lambda of the more screen. */
public abstract class MoreStyles {
    /**
     * Created once and reused by MoreFragmentContent kind 1 on every composition.
     */
    public static final m0.b_2 styles = com.bumptech.glide.f_2.x(MoreLambdas.TOP_BAR, false, -701393286);
}
