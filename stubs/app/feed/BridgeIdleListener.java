// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: told when the bridge has no
// JavaScript calls pending.
package app.feed;

public interface BridgeIdleListener {
    void onIdle();
}
