/*
 * Describes a media item's display and editing properties on top of MediaItemBase, all as
 * read-only accessors.
 */
package app.feed;

import android.graphics.Rect;
import android.net.Uri;

public interface MediaItem2 extends MediaItemBase {
    boolean isVideo();

    Rect getCropBounds(Rect rect);

    float getAspectRatio();

    boolean isSelected();

    boolean isEditable();

    String getCaption();

    Uri getUri();

    float getProgress();
}
