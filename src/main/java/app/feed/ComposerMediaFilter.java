/*
 * Tells whether a composer item is a video; null media or a null media item counts as not a video.
 */
package app.feed;

import com.facebook.composer.media.ComposerMedia;

/** Sorts composer items by kind. */
public final class ComposerMediaFilter {
    private ComposerMediaFilter() {
    }

    public static boolean isVideoMedia(ComposerMedia media) {
        return media != null && media.mediaItem != null && media.mediaItem.getType() == Constants.ITEM_TYPE_VIDEO;
    }
}
