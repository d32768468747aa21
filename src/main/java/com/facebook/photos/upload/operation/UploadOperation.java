package com.facebook.photos.upload.operation;

/**
 * One media upload as the uploader runs it. Its progress is kept per stage: the first stage
 * (sending the media) counts for up to 40 of the 100 points of the whole, the second stage
 * (the server's processing) for the rest.
 */
public class UploadOperation {
    public float firstStageProgress;
    public float secondStageProgress;
}
