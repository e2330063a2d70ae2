package more;

import lambdas.MoreLambdas;

/** Shared composable lambda of the more screen. */
public abstract class MoreStyles {
    /**
     * Created once and reused by MoreFragmentContent kind 1 on every composition.
     */
    public static final kotlin.jvm.functions.Function2 styles = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-701393286, false, MoreLambdas.TOP_BAR);
}
