package app.feed;

/** The event binding a gesture-intercepting component is given (used only as a type). */
public interface MutationContext {
}
