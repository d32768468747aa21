package app.feed;

/** What an event handler belongs to, under its other name (ComponentInstance extends it). */
public interface EventTarget {
}
