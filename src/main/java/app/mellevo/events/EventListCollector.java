/*
 * Tracks which interactions are still active by keeping their start events in a shared list and
 * publishing whether the list is non-empty. The mode set at construction picks the pair of event
 * types to follow: 0 for hover enter and exit, 1 for focus enter and exit, and any other value for
 * press, cancel and release. Every event passes through e to handleEvent, which adds start events
 * and removes the matching start event on an end event.
 */
package app.mellevo.events;

import core.Unit;

import coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import runtime.MutableState;

public final class EventListCollector implements FlowCollector {
    public final int mode;
    public final List events;
    public final MutableState state;

    public EventListCollector(ArrayList arrayList, MutableState mutableState, int mode) {
        this.mode = mode;
        this.events = arrayList;
        this.state = mutableState;
    }

    /**
     * Example in the press mode: presses A and B give [A, B] and true; releasing A gives [B] and
     * true; cancelling B gives [] and false.
     */
    public final Object handleEvent(PressEvent pressEvent) {
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        MutableState mutableState = this.state;
        List list = this.events;
        switch (currentMode) {
            case 0:
                if (pressEvent instanceof HoverEnter) {
                    list.add(pressEvent);
                } else if (pressEvent instanceof HoverExit) {
                    // Removal is by the start event the exit refers to; an exit whose enter is not
                    // in the list leaves the list unchanged.
                    list.remove(((HoverExit) pressEvent).hoverEnter);
                }
                // The state is rewritten after every event, including event types this mode
                // ignores, and it always reflects the list's current emptiness.
                mutableState.setValue(Boolean.valueOf(!list.isEmpty()));
                break;
            case 1:
                if (pressEvent instanceof FocusEnter) {
                    list.add(pressEvent);
                } else if (pressEvent instanceof FocusExit) {
                    list.remove(((FocusExit) pressEvent).focusEnter);
                }
                mutableState.setValue(Boolean.valueOf(!list.isEmpty()));
                break;
            default:
                if (pressEvent instanceof Press) {
                    list.add(pressEvent);
                } else if (pressEvent instanceof PressCancelEvent) {
                    list.remove(((PressCancelEvent) pressEvent).press);
                } else if (pressEvent instanceof PressReleaseEvent) {
                    list.remove(((PressReleaseEvent) pressEvent).press);
                }
                mutableState.setValue(Boolean.valueOf(!list.isEmpty()));
                break;
        }
        return unit;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object e(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return handleEvent((PressEvent) obj);
            case 1:
                return handleEvent((PressEvent) obj);
            default:
                return handleEvent((PressEvent) obj);
        }
    }
}
