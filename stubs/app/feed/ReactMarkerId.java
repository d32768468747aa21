// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the markers of React's start-up
// and shut-down steps that the app logs.
package app.feed;

public enum ReactMarkerId {
    DESTROY_CATALYST_INSTANCE_END,
    ON_FRAGMENT_CREATE,
    UNPACKING_JS_BUNDLE_LOADER_BLOCKED,
    UNPACKING_JS_BUNDLE_LOADER_CHECK_END,
    UNPACKING_JS_BUNDLE_LOADER_CHECK_START,
    UNPACKING_JS_BUNDLE_LOADER_EXTRACTED
}
