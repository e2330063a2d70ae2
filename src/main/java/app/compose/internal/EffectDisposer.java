/*
 * Undoes effect state, with kind choosing the branch. Kind 0 cancels presses on an interaction
 * source: first holds the current press, second maps the tracked presses, and third is the source
 * that receives PressCancel. Any other kind saves a registry holder into a saveable state holder
 * and then unregisters it under the key third.
 */
package app.compose.internal;

import java.util.Collection;
import java.util.Map;

public final class EffectDisposer implements runtime.DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EffectDisposer(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Cancel the current press and every tracked press, then forget them.
                    runtime.MutableState pressState = (runtime.MutableState) first;
                    // The current press is cancelled and cleared only when one is set.
                    interaction.Press value = (interaction.Press) pressState.getValue();
                    if (value != null) {
                        interaction.PressCancel cancel = new interaction.PressCancel(value);
                        ((interaction.MutableInteractionSource) third).interactions.tryEmit(cancel);
                        pressState.setValue(null);
                    }
                    Map map = (Map) second;
                    // Each tracked press gets its own cancel, even if it is also the current
                    // press. The map is then cleared, so a later dispose emits nothing.
                    for (interaction.Press press : (Collection<interaction.Press>) map.values()) {
                        interaction.MutableInteractionSource source = (interaction.MutableInteractionSource) third;
                        interaction.PressCancel cancel = new interaction.PressCancel(press);
                        source.interactions.tryEmit(cancel);
                    }
                    map.clear();
                    return;
                }
            default:
                {
                    saveable.RegistryHolder holder = (saveable.RegistryHolder) first;
                    saveable.SaveableStateHolderImpl stateHolder = (saveable.SaveableStateHolderImpl) second;
                    // Saving comes before removal, so the holder's values reach savedStates before
                    // its key third leaves registryHolders.
                    holder.saveTo(stateHolder.savedStates);
                    stateHolder.registryHolders.remove(third);
                    return;
                }
        }
    }
}
