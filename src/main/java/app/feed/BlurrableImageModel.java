package app.feed;

import android.net.Uri;

/** A fetched attachment image that may be shown blurred first. */
public class BlurrableImageModel extends FetchableImageModel {
    public BlurrableImageModel(Uri uri, int width, int height) {
        super(uri, width, height);
    }
}
