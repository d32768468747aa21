// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: when React's native library
// started and ended loading (0 while it was not loaded; nothing loads here).
package app.feed;

public final class NativeLibraryLoadTimes {
    public static long startTime;
    public static long endTime;

    private NativeLibraryLoadTimes() {}
}
