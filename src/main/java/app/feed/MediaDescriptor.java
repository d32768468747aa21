package app.feed;

import android.net.Uri;

/**
 * Describes media by its duration in seconds, aspect ratio, thumbnail URI and live flag.
 */
public interface MediaDescriptor {
    Integer getDurationSeconds();

    float getAspectRatio();

    Uri getThumbnailUri();

    boolean isLive();
}
