/*
 * MapContainerView.whenMapReady passes this listener to a Facebook map view. When the map is
 * ready, it makes sure the container's cached LocationSource wraps that same map, then hands that
 * source to the waiting callback.
 */
package app.feed;

public final class MapCameraStateListener implements MapReadyListener {
    public final MapContainerView container;
    public final MapCameraCallback callback;

    public MapCameraStateListener(MapContainerView container2, MapCameraCallback callback2) {
        this.container = container2;
        this.callback = callback2;
    }

    @Override
    public final void onMapReady(FacebookMap facebookMap) {
        // The cached source is reused only when it wraps an equal map. It is replaced when none
        // exists or when it belongs to a different map, so callbacks never get a source tied to
        // the wrong map.
        if (this.container.mapCameraState == null || !facebookMap.equals(this.container.mapCameraState.map)) {
            this.container.mapCameraState = new LocationSource(facebookMap);
        }
        this.callback.onLocationSourceReady(this.container.mapCameraState);
    }
}
