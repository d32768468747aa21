/*
 * Runs a table-driven state machine built from a builder's initial state, its per-state maps from
 * event type to transition, and its listener. processEvent looks up the current state's map using
 * the event's type, moves to the target state and reports through the listener. canProcessEvent
 * answers the same lookup for a raw key without changing state. The previous state is kept for
 * error logs and the completion callback.
 */
package app.feed;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Map;

public final class StateMachine {
    public Object currentState;
    public final Object initialState;
    public StateMachineListener listener;
    public Object priorState;
    public final Map<Object, Map<Object, StateTransition>> transitions;

    public StateMachine(StateMachineBuilder stateMachineBuilder) {
        this.initialState = stateMachineBuilder.initialState;
        this.currentState = this.initialState;
        // Only the outer map is wrapped, and it is a view, so transitions added to the builder
        // later still appear here.
        this.transitions = Collections.unmodifiableMap(stateMachineBuilder.transitions);
        this.listener = stateMachineBuilder.listener;
    }

    public final boolean canProcessEvent(Object obj) {
        Map map = (Map) this.transitions.get(this.currentState);
        if (map != null) {
            return map.containsKey(obj);
        }
        Logger2.e("StateMachine::canProcessEvent", "Null transition map: mCurrentState=%s, mPriorState=%s", this.currentState, this.priorState);
        return false;
    }

    public final void processEvent(StateEvent stateEvent) {
        Preconditions.checkNotNull(stateEvent);
        Map map = (Map) this.transitions.get(this.currentState);
        if (map == null) {
            Logger2.e("StateMachine::ProcessEvent", "Null transition map: mCurrentState=%s, mPriorState=%s", this.currentState, this.priorState);
        } else if (map.containsKey(stateEvent.getEventType())) {
            Object obj = ((StateTransition) map.get(stateEvent.getEventType())).toState;
            this.listener.onTransition(this.currentState, obj, stateEvent);
            this.priorState = this.currentState;
            this.currentState = obj;
            this.listener.onTransitionComplete(this.priorState, this.currentState, stateEvent);
        } else {
            this.listener.onNoTransition(this.currentState, stateEvent);
        }
    }
}
