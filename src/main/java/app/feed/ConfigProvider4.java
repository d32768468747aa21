package app.feed;

/** Provides the mobile-config store that a loader reads from. */
public interface ConfigProvider4 {
    Object get();
}
