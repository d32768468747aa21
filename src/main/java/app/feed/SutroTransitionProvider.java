package app.feed;

/** A screen (or its content) that says how the Sutro photo viewer moves while dragged. */
public interface SutroTransitionProvider {
    TransitionConfig getSutroTransitionConfig();
}
