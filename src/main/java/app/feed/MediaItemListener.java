/*
 * Callback for an item changing at an index, plus start and stop hooks.
 */
package app.feed;

import com.facebook.ipc.media.MediaItem;

public interface MediaItemListener {
    public void onItemChanged(final MediaItem mediaItem, final Integer index);

    public void start();

    public void stop();
}
