package com.facebook.ipc.media.data;

/** A media MIME type; the known ones are shared instances, so they compare by identity. */
public final class MimeType {
    public static final MimeType GIF = new MimeType("image/gif");

    public final String value;

    public MimeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
