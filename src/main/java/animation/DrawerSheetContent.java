/*
 * Composable three-argument body that lays out a drawer inside a box scope whose width must be
 * bounded. It makes a horizontally draggable modifier over the drawer's SwipeState and attaches
 * Closed and Open anchors between minValue and 0. It then emits an outer box holding the main
 * content, a scrim tied to the open state, and the sheet, which is offset by the state and filled
 * with the drawer content. Three values are cached in composer slots and rebuilt only when their
 * keys change. Every W or Z start is matched by one r call later in the body, so keep them paired
 * when editing.
 */
package animation;

import f0.s2_2;

import java.util.Set;

public final class DrawerSheetContent extends xg.k_2 implements wg.o_2 {
    public final DrawerState drawerState;
    public final boolean gesturesEnabled;
    public final int changed;
    public final long scrimColor;
    public final v0.e0_2 shape;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final wg.n_2 content;
    public final nj.y_2 coroutineScope;
    public final wg.o_2 drawerContent;

    @Override
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        w.n_2 boxScope = (w.n_2) scopeArg;
        f0.i_2 composer = (f0.i_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Example: changedFlags 0x10 with an unchanged scope becomes 0x12, and 0x12 & 0x5b is 18,
        // so the body is skipped if y() allows it. A changed scope gives 0x14 instead, and the
        // body runs. Flags whose bits 1-3 are already set skip the scope check.
        f0.y_2 skipping;
        // Skip when nothing this body reads has changed
        if ((((changedFlags & 0xe) == 0 ? changedFlags | (((f0.y_2) composer).e(boxScope) ? 4 : 2) : changedFlags) & 0x5b) == 18
                && (skipping = (f0.y_2) composer).y()) {
            skipping.R();
        } else {
            long constraints = boxScope.b;
            // Only constraints for which a2.a_2.d holds get past here. The anchor range and the
            // sheet's maxWidth both come from a2.a_2.f of the same constraints.
            if (!a2.a_2.d(constraints)) {
                throw new IllegalStateException("Drawer shouldn't have infinite width");
            }
            // minValue and 0 are the only numbers keyed into the anchor and fraction calculators,
            // e.g. a width of 300 gives -300.
            float minValue = -(float) a2.a_2.f(constraints);
            s2_2 localLayoutDirection = androidx.compose.ui.platform.b1_2.k;
            f0.y_2 composerImpl = (f0.y_2) composer;
            boolean isRtl = composerImpl.k(localLayoutDirection) == a2.j_2.Rtl;
            q0.i_2 modifier = q0.i_2.a;
            DrawerState drawerState = this.drawerState;
            SwipeState swipeState = drawerState.swipeState;
            u.q0_2 orientation = u.q0_2.Horizontal;
            boolean gesturesEnabled = this.gesturesEnabled;
            // A non-null animation target marks the drag as animating; the flag goes into the
            // draggable's u.d0_2 argument.
            boolean animating = swipeState.animationTarget.getValue() != null;
            DragSettleAction onDragStopped = new DragSettleAction(swipeState, null);
            u.c0_2 onDragStarted = new u.c0_2(0, null);
            u.h_2 draggableState = swipeState.draggableState;
            q0.l_2 draggable = xg.i_2.H(modifier, draggableState, s.k0_2.S, orientation, gesturesEnabled, null,
                    new u.d0_2(animating), onDragStarted, new u.e0_2(onDragStopped, orientation, null), isRtl);
            DrawerValue[] values = new DrawerValue[2];
            values[0] = DrawerValue.Closed;
            DrawerValue open = values[1] = DrawerValue.Open;
            Set anchorValues = k5.a_2.g1(values);
            Float minKey = minValue;
            Float maxKey = 0.0F;
            // Cached calculator: B() reads the slot, e reports whether a key differs from the
            // stored one, and h0 stores a new AnchorCalculator. A new one is made when minValue or
            // 0 changed, or when the slot still holds the empty sentinel ic.b_2.H. The scrim
            // fraction and the offset provider below follow the same pattern.
            composerImpl.W(511388516);
            boolean anchorsChanged = composerImpl.e(minKey) | composerImpl.e(maxKey);
            Object anchorCalculator = composerImpl.B();
            v9.f_2 empty = ic.b_2.H;
            if (anchorsChanged || anchorCalculator == empty) {
                anchorCalculator = new AnchorCalculator(minValue);
                composerImpl.h0(anchorCalculator);
            }
            composerImpl.r(false);
            wg.n_2 calculateAnchor = (wg.n_2) anchorCalculator;
            SwipeState anchoredState = drawerState.swipeState;
            // The anchors modifier gets a kind-0 DrawerStateLambda, which writes the density into
            // the same SwipeState, and an update that pairs Closed and Open with the cached
            // calculator.
            q0.l_2 swipeable = draggable.o(new AnchorsElement(new DrawerStateLambda(anchoredState, 0),
                    new AnchorsUpdate(anchoredState, anchorValues, calculateAnchor)));
            long scrimColor = this.scrimColor;
            v0.e0_2 shape = this.shape;
            long backgroundColor = this.backgroundColor;
            long contentColor = this.contentColor;
            float elevation = this.elevation;
            composerImpl.W(733328855);
            q0.f_2 alignment = sb.e_2.I;
            i1.v_2 outerPolicy = w.l_2.c(alignment, false, composer);
            composerImpl.W(-1323940314);
            s2_2 localDensity = androidx.compose.ui.platform.b1_2.e;
            a2.c_2 outerDensity = (a2.c_2) composerImpl.k(localDensity);
            a2.j_2 outerLayoutDirection = (a2.j_2) composerImpl.k(localLayoutDirection);
            s2_2 localViewConfiguration = androidx.compose.ui.platform.b1_2.p;
            androidx.compose.ui.platform.c2 outerViewConfiguration = (androidx.compose.ui.platform.c2) composerImpl.k(localViewConfiguration);
            t.x0_2 nodeFactory = k1.g_2.b;
            m0.b_2 outerContent = androidx.compose.ui.layout.a_2.h(swipeable);
            // The applier check is shared by both boxes; a composer without an f0.c_2 applier ends
            // here.
            boolean validApplier = composerImpl.a instanceof f0.c_2;
            if (!validApplier) {
                cd.g0_2.h0();
                throw null;
            }
            composerImpl.Z();
            // When L is set a new node is created from the factory, otherwise j0 is called. The
            // four K0 calls then apply the policy, density, layout direction and view
            // configuration to it.
            if (composerImpl.L) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.j0();
            }
            composerImpl.x = false;
            x.k0_2 setPolicy = k1.g_2.e;
            cd.g0_2.K0(composer, outerPolicy, setPolicy);
            x.k0_2 setDensity = k1.g_2.d;
            cd.g0_2.K0(composer, outerDensity, setDensity);
            x.k0_2 setLayoutDirection = k1.g_2.f;
            cd.g0_2.K0(composer, outerLayoutDirection, setLayoutDirection);
            x.k0_2 setViewConfiguration = k1.g_2.g;
            cd.g0_2.K0(composer, outerViewConfiguration, setViewConfiguration);
            composerImpl.q();
            outerContent.k(new f0.b2_2(composer), composer, 0);
            composerImpl.W(2058660585);
            composerImpl.W(733328855);
            i1.v_2 innerPolicy = w.l_2.c(alignment, false, composer);
            composerImpl.W(-1323940314);
            a2.c_2 innerDensity = (a2.c_2) composerImpl.k(localDensity);
            a2.j_2 innerLayoutDirection = (a2.j_2) composerImpl.k(localLayoutDirection);
            androidx.compose.ui.platform.c2 innerViewConfiguration = (androidx.compose.ui.platform.c2) composerImpl.k(localViewConfiguration);
            // The inner box uses the plain modifier q0.i_2.a, so dragging and anchors apply only
            // to the outer box.
            m0.b_2 innerContent = androidx.compose.ui.layout.a_2.h(modifier);
            if (!validApplier) {
                cd.g0_2.h0();
                throw null;
            }
            composerImpl.Z();
            if (composerImpl.L) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.j0();
            }
            composerImpl.x = false;
            cd.g0_2.K0(composer, innerPolicy, setPolicy);
            cd.g0_2.K0(composer, innerDensity, setDensity);
            cd.g0_2.K0(composer, innerLayoutDirection, setLayoutDirection);
            cd.g0_2.K0(composer, innerViewConfiguration, setViewConfiguration);
            composerImpl.q();
            innerContent.k(new f0.b2_2(composer), composer, 0);
            composerImpl.W(2058660585);
            int changed = this.changed;
            // Bits 28-30 of changed move to bits 1-3, e.g. 0x70000000 becomes 0xe.
            Integer contentChanged = changed >> 27 & 0xe;
            this.content.invoke(composer, contentChanged);
            composerImpl.r(false);
            composerImpl.r(true);
            composerImpl.r(false);
            composerImpl.r(false);
            // isOpen compares the state's current value with Open; it and the close action are
            // handed to the scrim.
            boolean isOpen = anchoredState.currentValue() == open;
            nj.y_2 coroutineScope = this.coroutineScope;
            CloseDrawerAction onClose = new CloseDrawerAction(0, drawerState, coroutineScope, this.gesturesEnabled);
            Float fractionMin = minValue;
            Float fractionMax = 0.0F;
            composerImpl.W(1618982084);
            // Unlike the anchor calculator, the fraction is also rebuilt when the drawerState
            // instance changes.
            boolean fractionChanged = composerImpl.e(fractionMin) | composerImpl.e(fractionMax) | composerImpl.e(drawerState);
            Object fraction = composerImpl.B();
            if (fractionChanged || fraction == empty) {
                fraction = new ScrimFraction(minValue, drawerState);
                composerImpl.h0(fraction);
            }
            composerImpl.r(false);
            // Bits 25-27 of changed move to bits 10-12 of the scrim's flags, e.g. 0x2000000
            // becomes 0x400.
            DrawerParts.scrim(isOpen, onClose, (wg.a_2) fraction, scrimColor, composer, changed >> 15 & 0x1c00);
            String label = com.bumptech.glide.g_2.J(0, composer);
            a2.c_2 currentDensity = (a2.c_2) composerImpl.k(localDensity);
            // The sheet's four size bounds are the box constraints converted through the current
            // density's v.
            float minWidth = currentDensity.v(a2.a_2.h(constraints));
            float minHeight = currentDensity.v(a2.a_2.g(constraints));
            float maxWidth = currentDensity.v(a2.a_2.f(constraints));
            float maxHeight = currentDensity.v(a2.a_2.e(constraints));
            w.t_2 sizeDefaults = w.i0_2.a;
            w.j0_2 sizeModifier = new w.j0_2(minWidth, minHeight, maxWidth, maxHeight);
            composerImpl.W(1157296644);
            boolean stateChanged = composerImpl.e(drawerState);
            Object offsetProvider = composerImpl.B();
            if (stateChanged || offsetProvider == empty) {
                offsetProvider = new t.v0_2(drawerState, 9);
                composerImpl.h0(offsetProvider);
            }
            composerImpl.r(false);
            wg.k_2 offset = (wg.k_2) offsetProvider;
            // The sheet modifier stacks the size limit, the offset from the cached provider, the
            // end padding DrawerParts.endPadding, and a t.p_2 built from the label, state and
            // scope.
            q0.l_2 sheetModifier = com.bumptech.glide.f_2.F0(
                    l8.a_2.e0(n8.i_2.b(sizeModifier, new w.v_2(offset)), 0.0F, DrawerParts.endPadding, 0.0F, 11),
                    false, new t.p_2(label, drawerState, coroutineScope, 4));
            m0.b_2 sheetContent = com.bumptech.glide.f_2.w(composer, -1941234439, new y.m0_2(this.drawerContent, changed, 1));
            int shifted = changed >> 12;
            // Flags: bits 13-15 of changed go to 4-6, bits 19-21 to 7-9 and bits 22-24 to 10-12.
            // Bits 16-18 stay in place, and 0x180000 is always added.
            com.bumptech.glide.g_2.h(sheetModifier, shape, backgroundColor, contentColor, elevation, sheetContent, composer,
                    changed >> 9 & 0x70 | 0x180000 | shifted & 0x380 | shifted & 0x1c00 | changed & 0x70000, 16);
            // These four closes end the outer box groups opened before the main content.
            composerImpl.r(false);
            composerImpl.r(true);
            composerImpl.r(false);
            composerImpl.r(false);
        }
        return lg.p_2.a;
    }

    public DrawerSheetContent(DrawerState drawerState, boolean gesturesEnabled, int changed, long scrimColor, v0.e0_2 shape,
            long backgroundColor, long contentColor, float elevation, wg.n_2 content, nj.y_2 coroutineScope,
            wg.o_2 drawerContent) {
        // The 3 passed up equals the number of arguments k receives.
        super(3);
        this.drawerState = drawerState;
        this.gesturesEnabled = gesturesEnabled;
        this.changed = changed;
        this.scrimColor = scrimColor;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.coroutineScope = coroutineScope;
        this.drawerContent = drawerContent;
    }
}
