// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the host lifecycle state of
// a React instance.
package app.feed;

public enum LifecycleStates {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
