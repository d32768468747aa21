package app.feed;

import android.content.Intent;

/**
 * Reads the photo a picker returned: its photo id ("photo_fbid"; "0" for a photo that is only on
 * the device) and its uri.
 */
public final class PickedPhotoResolver {
    public CacheTarget resolve(Intent data) {
        String photoId = data.getStringExtra("photo_fbid");
        return new CacheTarget(photoId == null ? "0" : photoId, data.getData());
    }
}
