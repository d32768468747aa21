/*
 * Classifies composer media by the kind and MIME type of each item's media data. Photos exclude
 * GIFs, so a GIF of photo kind gives isGif true and isPhoto false.
 */
package app.feed;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;

import java.util.List;

/** What kind of media the composer's attachments are. */
public final class ComposerMediaUtil {
    public static boolean isPhoto(ComposerMedia media) {
        MediaData data = media.mediaItem.getMediaData();
        return data != null && MediaKind.Photo.equals(data.mType) && !isGif(media);
    }

    public static boolean isGif(ComposerMedia media) {
        MediaData data = media.mediaItem.getMediaData();
        return data != null && data.mMimeType != null && MimeType.GIF.value.equals(data.mMimeType.value);
    }

    /**
     * Returns at the first video. An empty list gives false, and each element must be a
     * ComposerMedia with a media item.
     */
    public static boolean hasVideo(List mediaList) {
        for (Object media : mediaList) {
            MediaData data = ((ComposerMedia) media).mediaItem.getMediaData();
            if (data != null && MediaKind.Video.equals(data.mType)) {
                return true;
            }
        }
        return false;
    }
}
