package app.feed;

/** One transition of a StateMachine: the state an event leads to (built by StateMachineBuilder). */
public final class StateTransition {
    public final StateMachineBuilder builder;
    public final Object toState;

    public StateTransition(StateMachineBuilder builder, Object toState) {
        this.builder = builder;
        this.toState = toState;
    }
}
