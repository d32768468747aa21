package app.feed;

/** What an event handler belongs to: a component, or another object that handles events. */
public interface ComponentInstance {
}
