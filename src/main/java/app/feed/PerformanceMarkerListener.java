/*
 * Receives marker events; the base method does nothing, so subclasses override it.
 */
package app.feed;

public class PerformanceMarkerListener {
    public void onMarkerEvent(MarkerConfig markerConfig) {
        // Default empty implementation
    }
}
