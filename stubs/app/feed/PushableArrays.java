// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: makes the arrays written for the
// JavaScript side (Arguments.createArray).
package app.feed;

public final class PushableArrays {
    private PushableArrays() {}

    public static PushableArray create() {
        return new PushableArray();
    }
}
