package com.facebook.photos.upload.protocol;

/** The photo of an upload request: the local file it is read from. */
public class UploadPhotoParams {
    public final String localPath;

    public UploadPhotoParams(String localPath) {
        this.localPath = localPath;
    }
}
