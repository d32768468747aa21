package app.feed;

import android.net.Uri;

/** An image of a feed attachment: its uri and size. */
public class ImageModel {
    public final Uri uri;
    public final int width;
    public final int height;

    public ImageModel(Uri uri, int width, int height) {
        this.uri = uri;
        this.width = width;
        this.height = height;
    }
}
