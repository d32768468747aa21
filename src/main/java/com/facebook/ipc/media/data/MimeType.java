package com.facebook.ipc.media.data;

/** A media MIME type; the known ones are shared instances, so they compare by identity. */
public final class MimeType {
    public static final MimeType GIF = new MimeType("image/gif");
    /** Animated WebP images, left out with GIFs. */
    public static final MimeType WEBP = new MimeType("image/webp");
    /** MP4 videos. */
    public static final MimeType MP4 = new MimeType("video/mp4");

    public final String value;

    public MimeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
