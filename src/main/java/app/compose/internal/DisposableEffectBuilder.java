/*
 * Bundles several one-argument callbacks into one class, where kind decides what invoke does with
 * its argument and the three captured objects. Kinds 0 and 1 build disposable effects. Kind 0
 * returns an EffectDisposer that cancels presses; kind 1 pins an item and returns a CleanupHandle
 * that releases it. Kind 2 scrolls by a delta and cancels a job when the scroll is not fully
 * consumed, and kind 3 checks an index before handing off a scroll task. Kind 4 sets drawer
 * semantics, kinds 7 and 8 handle navigation entries, and kinds 11 and 12 send toggle events.
 * Every other kind routes a throwable to onCancellation.
 */
package app.compose.internal;

import android.content.Context;
import android.os.Bundle;

import app.artistdetails.ArtistViewModel;
import app.artistdetails.FavoriteStatusState;
import app.artwork.details.ArtworkDetailsViewModel;
import app.artwork.details.MetadataContent;

import java.util.Map;
import java.util.concurrent.CancellationException;

public final class DisposableEffectBuilder extends lambdas.LambdaBase implements functions.OneArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DisposableEffectBuilder(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Reached only for kinds 0 and 1; any kind other than 0 takes the pinning branch.
     */
    public final runtime.DisposableEffectResult createEffect(runtime.DisposableEffectScope scope) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    data.result.NullChecks.checkParameter(scope, "$this$DisposableEffect");
                    runtime.MutableState pressState = (runtime.MutableState) first;
                    Map map = (Map) second;
                    interaction.MutableInteractionSource source = (interaction.MutableInteractionSource) third;
                    // The kind 0 disposer later cancels the current press held in pressState and
                    // each press tracked in map.
                    return new EffectDisposer(pressState, map, source, 0);
                }
            default:
                {
                    data.result.NullChecks.checkParameter(scope, "$this$DisposableEffect");
                    // Pin the item while the flag is set and remember the pinned handle.
                    if (StateReads.isTrue((runtime.MutableState) first)) {
                        runtime.MutableState pinnedState = (runtime.MutableState) third;
                        lazylayout.PinnedItem pinned = (lazylayout.PinnedItem) second;
                        if (pinned != null) {
                            pinned.pin();
                        } else {
                            pinned = null;
                        }
                        pinnedState.setValue(pinned);
                    }
                    runtime.MutableState pinnedState = (runtime.MutableState) third;
                    // The handle is returned whether or not anything was pinned. Its kind 0 branch
                    // skips the release when the state holds null and clears the state either way.
                    return new CleanupHandle(pinnedState, 0);
                }
        }
    }

    /**
     * Kinds 6, 9 and 10 have their own branches. Any other kind calls a helper with the callback
     * and second, and passes any exception it returns to the context's exception handling.
     */
    public final void onCancellation(Throwable e) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 6 notifies the first callback with the cause, closes the actor's queue with the
            // same cause, and then drains what remains.
            case 6:
                {
                    ((functions.OneArgFunction) first).invoke(e);
                    actors.SimpleActor actor = (actors.SimpleActor) second;
                    ((channels.Channel) actor.messageQueue).close(e);
                    // Hand every message still queued to the undelivered callback.
                    core.Unit received;
                    do {
                        Object message = ((channels.Channel) actor.messageQueue).poll();
                        // A closed marker counts as no message, so the loop stops at the first
                        // empty or closed poll.
                        if (message instanceof channels.ClosedMarker) {
                            message = null;
                        }
                        if (message == null) {
                            received = null;
                        } else {
                            ((functions.TwoArgFunction) third).invoke(message, e);
                            received = core.Unit.INSTANCE;
                        }
                    } while (received != null);
                    return;
                }
            case 9:
                // The captured reference is dropped before the pending request for this target is
                // cleared through the context's request manager.
                logging.Logger.log("Glide bitmap request cancelled");
                ((lambdas.ValueRef) first).value = null;
                support.UiSupport.imageRequests((Context) second).clear((imageloading.BitmapTarget) third);
                return;
            case 10:
                logging.Logger.log("Glide file request cancelled");
                ((lambdas.ValueRef) first).value = null;
                support.UiSupport.imageRequests((Context) second).clear((imageloading.FileTarget) third);
                return;
            default:
                {
                    functions.OneArgFunction onUndelivered = (functions.OneArgFunction) first;
                    coroutinecontext.CoroutineContext coroutineContext = (coroutinecontext.CoroutineContext) third;
                    androidx.datastore.preferences.protobuf.u1_2 exception = com.bumptech.glide.f_2.q(onUndelivered, second, null);
                    if (exception != null) {
                        support.UiSupport.handleException(coroutineContext, exception);
                    }
                    return;
                }
        }
    }

    /**
     * Sends a state object built from second, third, the new checked value and true. Kind 11 sends
     * it to the artist view model; every other kind sends it to the artwork details view model.
     */
    public final void onToggled(boolean checked) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 11:
                ((ArtistViewModel) first).events.send(new FavoriteStatusState((String) second, (String) third, checked, true));
                return;
            default:
                ((ArtworkDetailsViewModel) first).events.send(new MetadataContent((String) second, (String) third, checked, true));
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        core.Unit result = core.Unit.INSTANCE;
        int falseFlag = 0;
        int kind = this.kind;
        int trueFlag = 1;
        navigation.BackStackEntry entry = null;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return createEffect((runtime.DisposableEffectScope) arg);
            case 1:
                return createEffect((runtime.DisposableEffectScope) arg);
            case 2:
                {
                    float floatValue = ((Number) arg).floatValue();
                    float sign;
                    // With reverseDirection the sign is +1, otherwise -1. The delta is scrolled
                    // with that sign, and the consumed amount is multiplied back into the caller's
                    // direction.
                    if (((gestures.ScrollingLogic) first).reverseDirection) {
                        sign = 1.0F;
                    } else {
                        sign = -1.0F;
                    }
                    // For example, with floatValue 10 and no reversal, scrollBy(-10) returning -6
                    // gives consumed 6.
                    float delta = sign * floatValue;
                    float consumed = ((gestures.ScrollScope) second).scrollBy(delta) * sign;
                    // When less was consumed than requested, the job is cancelled with a message
                    // giving both numbers; for example, 6.0 < 10.0.
                    if (consumed < floatValue) {
                        coroutines.Job job = (coroutines.Job) third;
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + floatValue + ")";
                        CancellationException e = new CancellationException(message);
                        e.initCause(null);
                        job.cancel(e);
                    }
                    return result;
                }
            case 3:
                {
                    int intValue = ((Number) arg).intValue();
                    // Valid indices run from 0 to getItemCount() minus 1. For example, with 5
                    // items, index 5 or -1 throws, while index 4 proceeds.
                    int inBounds = intValue < 0 || intValue >= ((lazylayout.ItemProvider) first).getItemCount() ? 0 : trueFlag;
                    lazylayout.ItemProvider provider = (lazylayout.ItemProvider) first;
                    if (inBounds == 0) {
                        String message = units.Outlined.builder("Can't scroll to index ", intValue, ", it is out of bounds [0, ")
                                .append(provider.getItemCount()).append(')').toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                    // Returns true as soon as the index passes the bounds check and the
                    // ScrollToIndexTask has been handed to the helper.
                    com.bumptech.glide.h_2.j0((coroutines.CoroutineScope) second, null, 0, new lazylayout.ScrollToIndexTask((lazylayout.ScrollState) third, intValue, null), 3);
                    return Boolean.TRUE;
                }
            case 4:
                {
                    semantics.SemanticsReceiver receiver = (semantics.SemanticsReceiver) arg;
                    data.result.NullChecks.checkParameter(receiver, "$this$semantics");
                    String paneTitle = (String) first;
                    reflect.PropertyRef[] properties = semantics.SemanticsPropertyRefs.PROPERTIES;
                    data.result.NullChecks.checkParameter(paneTitle, "<set-?>");
                    // The pane title is written through the third property reference in
                    // PROPERTIES.
                    semantics.SemanticsProperties.PANE_TITLE.setValue(receiver, semantics.SemanticsPropertyRefs.PROPERTIES[2], paneTitle);
                    material.DrawerState drawerState = (material.DrawerState) second;
                    // Offer a dismiss action only while the drawer is open.
                    if (((material.DrawerValue) drawerState.swipeState.getCurrentValue() == material.DrawerValue.Open ? 1 : falseFlag) != 0) {
                        // The dismiss action wraps a kind 3 StateAction built from the drawer
                        // state and the captured scope.
                        StateAction action = new StateAction(3, drawerState, (coroutines.CoroutineScope) third);
                        semantics.SemanticsKey dismissKey = semantics.SemanticsActions.DISMISS;
                        semantics.AccessibilityAction accessibilityAction = new semantics.AccessibilityAction(null, action);
                        ((semantics.SemanticsConfiguration) receiver).set(dismissKey, accessibilityAction);
                    }
                    return result;
                }
            case 6:
                onCancellation((Throwable) arg);
                return result;
            case 7:
                {
                    navigation.BackStackEntry backStackEntry = (navigation.BackStackEntry) arg;
                    data.result.NullChecks.checkParameter(backStackEntry, "backStackEntry");
                    navigation.Destination destination = backStackEntry.destination;
                    // The instanceof test fails only for a null destination, so an entry without a
                    // destination yields null.
                    if (!(destination instanceof navigation.Destination)) {
                        destination = null;
                    }
                    if (destination != null) {
                        navigation.Navigator navigator = (navigation.Navigator) first;
                        Bundle bundle = backStackEntry.getArguments();
                        navigation.NavOptions navOptions = (navigation.NavOptions) second;
                        units.Outlined.checkCast(third);
                        // When navigate returns null, the result is null. When it returns the same
                        // destination, the original entry is reused. Otherwise a new entry is
                        // created for the returned destination, with target.withDefaultArgs
                        // applied to the entry's arguments.
                        navigation.Destination target = navigator.navigate(destination, bundle, navOptions);
                        if (target != null) {
                            entry = data.result.NullChecks.areEqual(target, destination) ? backStackEntry : navigator.getState().createEntry(target, target.withDefaultArgs(backStackEntry.getArguments()));
                        }
                    }
                    return entry;
                }
            case 8:
                // Kind 8 acts only on a non-null argument, and only when the fragment's W value is
                // not among the navigator's entries.
                if ((androidx.lifecycle.a0_2) arg != null) {
                    fragmentnavigation.FragmentNavigator fragmentNavigator = (fragmentnavigation.FragmentNavigator) first;
                    Iterable iterable = (Iterable) fragmentNavigator.getEntries();
                    androidx.fragment.app.b0_2 fragment = (androidx.fragment.app.b0_2) second;
                    if (!util.ThrowableUtils.contains(iterable, fragment.W)) {
                        androidx.fragment.app.l1_2 viewLifecycleOwner = fragment.x();
                        viewLifecycleOwner.b();
                        androidx.lifecycle.c0_2 registry = viewLifecycleOwner.e;
                        // The observer built from the third capture is added only when the
                        // registry's state compares at or above CREATED.
                        if ((registry.d.compareTo(androidx.lifecycle.p_2.CREATED) >= 0 ? 1 : falseFlag) != 0) {
                            registry.a((androidx.lifecycle.z_2) fragmentNavigator.observerFactory.invoke((navigation.BackStackEntry) third));
                        }
                    }
                }
                return result;
            case 9:
                onCancellation((Throwable) arg);
                return result;
            case 10:
                onCancellation((Throwable) arg);
                return result;
            case 11:
                onToggled((Boolean) arg);
                return result;
            case 12:
                onToggled((Boolean) arg);
                return result;
            default:
                onCancellation((Throwable) arg);
                return result;
        }
    }

    /**
     * Builds a kind 1 effect. activeState becomes first, item becomes second and itemState becomes
     * third, which is the order createEffect reads them in.
     */
    public DisposableEffectBuilder(lazylayout.PinnedItem item, runtime.MutableState activeState, runtime.MutableState itemState) {
        super(1);
        kind = 1;
        second = item;
        first = activeState;
        third = itemState;
    }
}
