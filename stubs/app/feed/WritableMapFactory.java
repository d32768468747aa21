// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: makes the maps written for the
// JavaScript side (Arguments.createMap).
package app.feed;

public final class WritableMapFactory {
    private WritableMapFactory() {}

    public static Bundle2 create() {
        return new Bundle2();
    }
}
