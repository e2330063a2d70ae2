/*
 * Entry point for publishing press events into a shared flow that other code can collect. emit
 * forwards to the flow and passes suspension through to its caller.
 */
package app.mellevo.events;

import channels.BufferOverflow;

import core.Unit;

import coroutines.Continuation;

import firestore.FirestoreHelper;

import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PressEventChannel implements PressEventSink {
    /**
     * With DROP_OLDEST, a full buffer discards the oldest pending event instead of making emit
     * wait.
     */
    public final MutableSharedFlow events = FirestoreHelper.createSharedFlow(0, 16, BufferOverflow.DROP_OLDEST, 1);

    public final Object emit(PressEvent pressEvent, Continuation continuation) {
        Object emit = this.events.e(pressEvent, continuation);
        // Returns the suspension marker when the flow suspended so the caller suspends too;
        // otherwise returns Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
