package app.feed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

/** Reads which kinds of tracks (video, audio) a media file holds. */
public final class MediaInfoReader {
    private final Context context;

    public MediaInfoReader(Context context) {
        this.context = context;
    }

    /** The file's track kinds; isEnabled says whether the file could be read at all. */
    public FeatureFlags9 getMediaInfo(Uri uri) {
        FeatureFlags9 info = new FeatureFlags9();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            info.hasVideo = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
            info.hasAudio = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
            info.isEnabled = true;
        } catch (RuntimeException e) {
            Logger2.warn("MediaInfoReader", "Can't read " + uri);
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // Nothing is held once released.
            }
        }
        return info;
    }
}
