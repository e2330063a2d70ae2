/*
 * Tears down whatever an effect held once it leaves the composition, with kind choosing both how
 * dispose casts target and what it releases. Kind 0 releases a pinned item kept in a mutable
 * state, kind 1 clears a reusable slot, kind 2 drops every pin on an item, kind 3 disposes a
 * composition, kind 4 tears down subcompose state, and any other kind calls the default target.
 * Each branch casts target without checking it, so the target passed to the constructor must match
 * the kind.
 */
package app.compose.internal;

import runtime.State;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class CleanupHandle implements runtime.DisposableEffectResult {
    /**
     * Values outside 0 to 4 all take the default branch of dispose.
     */
    public final int kind;
    public final Object target;

    public CleanupHandle(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        int index = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    runtime.MutableState state = (runtime.MutableState) target;
                    lazylayout.PinnedItem value = (lazylayout.PinnedItem) state.getValue();
                    if (value != null) {
                        value.release();
                    }
                    // The state is cleared even when it held null, so it never keeps a released
                    // item.
                    state.setValue(null);
                    return;
                }
            case 1:
                ((lazylayout.ReusableSlot) target).value = null;
                return;
            case 2:
                {
                    lazylayout.PinnedItem pinned = (lazylayout.PinnedItem) target;
                    // The pin count is read once, so release runs exactly that many times; for
                    // example, a count of 3 gives three calls.
                    int count = pinned.pinCount();
                    for (; index < count; index++) {
                        pinned.release();
                    }
                    return;
                }
            case 3:
                ((runtime.Composition) target).dispose();
                return;
            case 4:
                {
                    // Dispose every subcomposition and reset the subcompose bookkeeping.
                    layout.SubcomposeState state = ((layout.SubcomposeLayoutState) ((State) target).getValue()).getState();
                    node.LayoutNode root = state.root;
                    // Remeasure requests are ignored while all children are removed and turned
                    // back on afterwards, so the bulk removal triggers no remeasures.
                    root.ignoreRemeasureRequests = true;
                    LinkedHashMap nodeStates = state.nodeStates;
                    for (layout.NodeState nodeState : (Collection<layout.NodeState>) nodeStates.values()) {
                        runtime.Composition composition = nodeState.composition;
                        if (composition != null) {
                            composition.dispose();
                        }
                    }
                    root.removeAll();
                    root.ignoreRemeasureRequests = false;
                    nodeStates.clear();
                    state.slotNodes.clear();
                    state.reusableCount = 0;
                    state.precomposedCount = 0;
                    state.precomposedNodes.clear();
                    state.checkConsistency();
                    return;
                }
            default:
                {
                    ((androidx.compose.ui.platform.d1_2) target).a.g();
                    return;
                }
        }
    }
}
