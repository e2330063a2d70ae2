/*
 * Bundles many small composable bodies into one two-argument function, with kind selecting the
 * body and first, second and number supplying its captured values. invoke forwards the (composer,
 * changed flags) call to render for every kind except 2. Kind 2 acts as a subcompose measure block
 * instead: it wraps the constraints in a scope, subcomposes a kind 1 ComposeLambda built from the
 * same captures, and passes the resulting children to the measure function. Several render
 * branches skip their work when the changed flags show nothing changed and the composer is
 * skipping. Others forward number with its lowest bit set as their changed flags.
 */
package app.compose.internal;

import androidx.compose.ui.platform.AndroidComposeView;

import material.TextStyles;
import material.Typography;

import java.util.Arrays;
import java.util.List;

public final class ComposeLambda extends lambdas.LambdaBase implements functions.TwoArgFunction {
    /**
     * Selects both the render branch and the invoke branch; kind 2 is handled entirely inside
     * invoke.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Its meaning depends on kind: changed flags to forward, an item index for kind 3, or bits
     * shifted into a callee's flags.
     */
    public final int number;

    public ComposeLambda(Object first, Object second, int number, int kind) {
        // An arity of 2 matches the two-argument invoke.
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    // Renders the composable body selected by kind with the captured values.
    public final void render(runtime.Composer composer, int changed) {
        int kind = this.kind;
        int number = this.number;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                // Kinds that re-enter a composable with its own parameters pass number | 1 through
                // updateChangedFlags, which sets the lowest bit of the captured flags.
                coroutines.ModifierContent.render((app.mellevo.cache.Modifier) first, (functions.OneArgFunction) second, composer, composeutil.ComposeFunctions.updateChangedFlags(number | 1));
                return;
            case 1:
                {
                    // The test (changed & 0xb) == 2 holds when bit 1 is set and bits 0 and 3 are
                    // clear. For example, changed 2 or 6 passes, while 3 or 10 does not. Only
                    // then, and only if the composer is also skipping, is the body skipped.
                    if ((changed & 0xb) == 2) {
                        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ((functions.ThreeArgFunction) first).invoke((boxlayout.ConstraintsScope) second, composer, number >> 6 & 0x70);
                    return;
                }
            case 3:
                {
                    if ((changed & 0xb) == 2) {
                        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ((lazylist.ListInterval) ((lazylayout.IntervalHolder) first).content).itemContent.invoke((lazylist.ListItemScope) second, number, composer, 0);
                    return;
                }
            case 4:
                com.bumptech.glide.e_2.e((lazylist.ListContentState) first, (lazylist.ListContentItem) second, composer, composeutil.ComposeFunctions.updateChangedFlags(number | 1));
                return;
            case 5:
                {
                    if ((changed & 0xb) == 2) {
                        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    lazylayout.LazySaveableStateHolder holder = (lazylayout.LazySaveableStateHolder) first;
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    // Opens a group keyed 15454635 so the rememberSaveable call sits inside it;
                    // endGroup closes the group before the content runs.
                    impl.startReplaceableGroup(15454635);
                    saveable.SaveableStateHolderImpl stateHolder = (saveable.SaveableStateHolderImpl) saving.SaveableRemember.rememberSaveable(new Object[0], saveable.SaveableStateHolderImpl.SAVER, saveable.HolderFactory.INSTANCE, impl);
                    // The parent registry is read from the composition local on each recomposition
                    // and stored on the holder.
                    stateHolder.parentRegistry = (saveable.SaveableStateRegistry) impl.consume(saveable.RegistryLocals.LOCAL_REGISTRY);
                    impl.endGroup(false);
                    // The holder is published into wrappedHolder before the content is invoked, so
                    // the content sees this saveable state holder through holder.
                    holder.wrappedHolder.setValue(stateHolder);
                    ((functions.ThreeArgFunction) second).invoke(holder, composer, number << 3 & 0x70 | 8);
                    return;
                }
            case 6:
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Provides the typography's text style to a wrapped form of the second content,
                // which carries number, and passes 48 as the changed flags.
                TextStyles.provideTextStyle(((Typography) first).textStyle, com.bumptech.glide.f_2.w(composer, 181426554, new material.ContentWrapper((functions.TwoArgFunction) second, number, 0)), composer, 48);
                return;
            case 7:
                {
                    if ((changed & 0xb) == 2) {
                        runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ((functions.ThreeArgFunction) first).invoke(((material.ScopedContent) second).scope, composer, number >> 9 & 0x70);
                    return;
                }
            case 8:
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The theme values are provided through LOCAL around the content. number >> 15 &
                // 0x70 moves bits 19 to 21 into bits 4 to 6, and bit 3 is always added.
                composeutil.ComposeFunctions.provideValues(new runtime.ProvidedValue[]{material.ThemeLocals.LOCAL.provides((material.ThemeValues) first)}, (functions.TwoArgFunction) second, composer, number >> 15 & 0x70 | 8);
                return;
            case 9:
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                units.Outlined.checkCast(second);
                data.result.NullChecks.checkNotNull(null);
                throw null;
            case 10:
                TextStyles.provideTextStyle((text.TextStyle) first, (functions.TwoArgFunction) second, composer, composeutil.ComposeFunctions.updateChangedFlags(number | 1));
                return;
            case 11:
                {
                    runtime.ProvidedValue[] values = (runtime.ProvidedValue[]) first;
                    // The provider receives a copy of the captured values array, not the array
                    // itself.
                    composeutil.ComposeFunctions.provideValues(Arrays.copyOf(values, values.length), (functions.TwoArgFunction) second, composer, composeutil.ComposeFunctions.updateChangedFlags(number | 1));
                    return;
                }
            case 12:
                {
                    // Kind 12 checks the composer for null, then sets the low bit of number
                    // directly instead of calling updateChangedFlags.
                    data.result.NullChecks.checkParameter(composer, "nc");
                    ((lambdaimpl.ComposableLambdaImpl) first).invoke(second, composer, number | 1);
                    return;
                }
            case 13:
                androidx.compose.ui.platform.l0_2.a((AndroidComposeView) first, (functions.TwoArgFunction) second, composer, composeutil.ComposeFunctions.updateChangedFlags(number | 1));
                return;
            case 14:
                com.bumptech.glide.h_2.k((String) first, (String) second, composer, composeutil.ComposeFunctions.updateChangedFlags(number | 1));
                return;
            default:
                support.UiSupport.entryRow((entries.Entry) first, (functions.OneArgFunction) second, composer, composeutil.ComposeFunctions.updateChangedFlags(number | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every branch except kind 2 returns Unit; kind 2 returns the result of the measure
        // function.
        core.Unit result = core.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 1:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 2:
                {
                    layout.SubcomposeScope scope = (layout.SubcomposeScope) arg1;
                    // The constraints travel as their packed long value, which is used both for
                    // the scope and for measure.
                    long constraints = ((units.Constraints) arg2).value;
                    data.result.NullChecks.checkParameter(scope, "$this$SubcomposeLayout");
                    boxlayout.ConstraintsScope constraintsScope = new boxlayout.ConstraintsScope(scope, constraints);
                    // Subcomposes a kind 1 ComposeLambda built from the second capture and the new
                    // constraints scope, with Unit as the first argument, so each measure pass
                    // composes the content against the current constraints.
                    List list = scope.subcompose(result, com.bumptech.glide.f_2.x(new ComposeLambda((functions.ThreeArgFunction) second, constraintsScope, number, 1), true, -1945019079));
                    return ((layout.MeasureFunction) first).measure(scope, list, constraints);
                }
            case 3:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 4:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 5:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 6:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 7:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 8:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 9:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 10:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 11:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 12:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 13:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            case 14:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
            default:
                render((runtime.Composer) arg1, ((Number) arg2).intValue());
                return result;
        }
    }
}
