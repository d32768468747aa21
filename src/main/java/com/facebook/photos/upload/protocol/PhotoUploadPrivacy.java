package com.facebook.photos.upload.protocol;

/** The audience an upload is posted to; DEFAULT leaves it to the user's default audience. */
public enum PhotoUploadPrivacy {
    DEFAULT
}
