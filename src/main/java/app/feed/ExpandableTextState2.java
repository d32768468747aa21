package app.feed;

/** A component state that holds a transition to run with its next layout; taking it clears it. */
public interface ExpandableTextState2 {
    TransitionSpec consumeTransition();
}
