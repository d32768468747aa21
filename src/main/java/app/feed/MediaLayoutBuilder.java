/*
 * Turns a media cell's options into a CachedLayout. Only the fit-center flag, the size and the
 * thumbnail flag reach the result.
 */
package app.feed;

import com.facebook.ipc.media.MediaItem;

/** Makes the image spec of a media cell (binding 25305). */
public class MediaLayoutBuilder {
    public CachedLayout createImageSpec(ComponentContext2 c, MediaItem item, int height, int width,
            MediaSelectionState handler, boolean enableTouch, boolean centerAlign, boolean fitCenter,
            boolean loadThumbnail, boolean isPhoto, boolean blackBackground) {
        // Width is passed before height here, the reverse of the parameter order.
        return new CachedLayout(fitCenter ? ScaleType.FIT_CENTER : ScaleType.DEFAULT, width, height, loadThumbnail);
    }
}
