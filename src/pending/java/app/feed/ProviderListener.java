/*
 * Holds a photo capture controller; a ProviderRequest takes one of these as its listener.
 */
package app.feed;

public final class ProviderListener {
    public final PhotoCaptureController controller;

    public ProviderListener(PhotoCaptureController photoCaptureController) {
        this.controller = photoCaptureController;
    }
}
