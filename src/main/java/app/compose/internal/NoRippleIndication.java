/*
 * Provides one shared ContentProvider whose create null-checks the interaction source, brackets
 * the call with composer W and r(false), and returns the fixed jk.b_2.R value.
 */
package app.compose.internal;

import kotlin.jvm.internal.Intrinsics;

public final class NoRippleIndication implements ContentProvider {

    public static final NoRippleIndication instance = new NoRippleIndication();

    @Override
    public final PlacementListener create(v.l_2 interactionSource, f0.i_2 composer) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        f0.y_2 composable = (f0.y_2) composer;
        composable.W(285654452);
        jk.b_2 result = jk.b_2.R;
        composable.r(false);
        return result;
    }
}
