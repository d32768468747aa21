// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: told of each of React's
// start-up and shut-down markers.
package app.feed;

public interface BridgeMarkerListener {
    void onMarkerEvent(ReactMarkerId markerId, String tag, int instanceKey);
}
