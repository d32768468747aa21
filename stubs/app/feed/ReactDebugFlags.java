// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: its feature flags that the
// app reads.
package app.feed;

public final class ReactDebugFlags {
    /** Whether native maps and arrays count their JNI calls. */
    public static boolean trackJniCalls;

    private ReactDebugFlags() {}
}
