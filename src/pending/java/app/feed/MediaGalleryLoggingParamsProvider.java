/*
 * Builds MediaGalleryLoggingParams around a new SeenIdTracker whose cursor is the string form of a
 * generated id, created afresh on each call.
 */
package app.feed;

import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;

public final class MediaGalleryLoggingParamsProvider
        implements LoggingParamsProvider {

    @Override
    public final MediaGalleryLoggingParams getLoggingParams() {
        SeenIdTracker seenIdTracker = new SeenIdTracker();
        String seenId = UuidGenerator.generate().toString();
        seenIdTracker.cursor = seenId;
        // The check runs after the cursor is assigned and names the value viewingSessionId when it
        // reports a failure.
        Preconditions6.checkNotEmpty(seenId, "viewingSessionId");

        MediaGalleryLoggingParams loggingParams = new MediaGalleryLoggingParams(seenIdTracker);

        return loggingParams;
    }
}
