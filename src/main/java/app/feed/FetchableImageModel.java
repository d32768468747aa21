package app.feed;

import android.net.Uri;

/** An attachment image that is fetched from the network. */
public class FetchableImageModel extends ImageModel {
    public FetchableImageModel(Uri uri, int width, int height) {
        super(uri, width, height);
    }
}
