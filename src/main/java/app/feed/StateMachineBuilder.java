/*
 * Collects transitions for a StateMachine: for each source state, a map from event type to a
 * transition holding the target state. The initial state and the listener must be non-null.
 */
package app.feed;

import com.google.common.base.Preconditions;
import java.util.HashMap;

import java.util.Map;

public final class StateMachineBuilder {
    public final Object initialState;
    public final StateMachineListener listener;
    public final Map<Object, Map<Object, StateTransition>> transitions;

    public StateMachineBuilder(Object obj, StateMachineListener stateMachineListener) {
        Preconditions.checkNotNull(obj);
        this.initialState = obj;
        Preconditions.checkNotNull(stateMachineListener);
        this.listener = stateMachineListener;
        this.transitions = new HashMap();
    }

    /**
     * Arguments are from-state, event type and to-state, so addTransition(A, E, B) lets event E
     * move the machine from A to B.
     */
    public final void addTransition(Object obj, Object obj2, Object obj3) {
        Preconditions.checkNotNull(obj3);
        StateTransition stateTransition = new StateTransition(this, obj3);
        Preconditions.checkNotNull(obj2);
        Preconditions.checkNotNull(obj);
        Preconditions.checkNotNull(stateTransition);
        Map map = (Map) this.transitions.get(obj);
        if (map == null) {
            map = new HashMap();
            this.transitions.put(obj, map);
        }
        // A second transition for the same state and event throws IllegalStateException instead of
        // replacing the first.
        Preconditions.checkState(map.containsKey(obj2) ^ true);
        map.put(obj2, stateTransition);
    }
}
