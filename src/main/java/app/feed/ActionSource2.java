package app.feed;

/** Key of a piece of state kept for a feed row across binds: its key and its first value. */
public interface ActionSource2 {
    Object getKey();

    Object createStateFactory();
}
