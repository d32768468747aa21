package app.feed;

import android.net.Uri;

import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.simplepicker.components.model.Thumbnail;

/** One tile of a media picker grid: the photo's uri and path, and whether it is picked. */
public final class MediaItemViewModel {
    public final Uri uri;
    public final String path;
    public boolean selected;

    /** A media item already picked. */
    public MediaItemViewModel(MediaItem item) {
        this.uri = item.getUri();
        this.path = uri == null ? null : uri.getPath();
        this.selected = true;
    }

    /** A thumbnail of the device's photos, picked or not. */
    public MediaItemViewModel(Thumbnail thumbnail, boolean selected) {
        this.uri = thumbnail.uri;
        this.path = uri == null ? null : uri.getPath();
        this.selected = selected;
    }
}
