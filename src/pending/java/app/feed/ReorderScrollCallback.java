/*
 * Stores an ImagesReorderView reference and defines nothing beyond its constructor.
 */
package app.feed;

import com.facebook.widget.mediareorderview.ImagesReorderView;

public final class ReorderScrollCallback {
    public final ImagesReorderView imagesReorderView;

    public ReorderScrollCallback(ImagesReorderView imagesReorderView) {
        this.imagesReorderView = imagesReorderView;
    }
}
