package com.facebook.photos.upload.operation;

/** What the server gave back for one uploaded photo: the photo's id. */
public class UploadRecord {
    public final long fbid;

    public UploadRecord(long fbid) {
        this.fbid = fbid;
    }
}
