package app.feed;

/** The album selector's event bus (binding 25795): an event posted on it closes an open selector. */
public class AlbumEventBus extends EventBus4 {
}
