/*
 * StateMachine callbacks for no matching transition, before a transition, and after it completes.
 */
package app.feed;

public interface StateMachineListener {
    void onNoTransition(Object obj, StateEvent stateEvent);

    void onTransition(Object obj, Object obj2, StateEvent stateEvent);

    void onTransitionComplete(Object obj, Object obj2, StateEvent stateEvent);
}
