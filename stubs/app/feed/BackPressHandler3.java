// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: what React calls when the
// JavaScript side lets a back press through to the host.
package app.feed;

public interface BackPressHandler3 {
    void handleBackPress();
}
