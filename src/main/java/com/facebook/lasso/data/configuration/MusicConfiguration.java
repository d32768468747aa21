package com.facebook.lasso.data.configuration;

import app.feed.AttributeKey;
import app.feed.AttributeValue;

import java.io.File;

/** The song chosen for the video: where it was downloaded, whether that is still running, and where it starts. */
public final class MusicConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {};

    public final String mDownloadedFilePath;
    public final boolean mIsMusicDownloading;
    public final Integer mMusicStartTimeMs;

    public MusicConfiguration(String downloadedFilePath, boolean isMusicDownloading, Integer musicStartTimeMs) {
        this.mDownloadedFilePath = downloadedFilePath;
        this.mIsMusicDownloading = isMusicDownloading;
        this.mMusicStartTimeMs = musicStartTimeMs;
    }

    /** The downloaded song, or null while there is none. */
    public File getFile() {
        return mDownloadedFilePath == null ? null : new File(mDownloadedFilePath);
    }
}
