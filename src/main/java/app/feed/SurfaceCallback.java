/*
 * Defines one no-argument callback, onSurfaceChanged, for implementers to receive.
 */
package app.feed;

public interface SurfaceCallback {

    void onSurfaceChanged();
}
