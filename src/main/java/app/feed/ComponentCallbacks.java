package app.feed;

/** What a list tells its sections about how it laid out their items. */
public interface ComponentCallbacks {
}
