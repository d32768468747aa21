package app.feed;

import android.net.Uri;

/** One face of a facepile: the picture it shows. */
public final class FaceModel {
    public final Uri uri;

    public FaceModel(Uri uri) {
        this.uri = uri;
    }
}
