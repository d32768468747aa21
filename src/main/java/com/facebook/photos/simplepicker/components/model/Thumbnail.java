package com.facebook.photos.simplepicker.components.model;

import android.net.Uri;

/** One photo or video of the device's media that a picker grid shows. */
public final class Thumbnail {
    public final Uri uri;

    public Thumbnail(Uri uri) {
        this.uri = uri;
    }
}
