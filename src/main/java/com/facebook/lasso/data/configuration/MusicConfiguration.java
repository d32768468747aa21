package com.facebook.lasso.data.configuration;

import app.feed.MusicConfigBuilder;

import com.facebook.youth.camera.configuration.music.LassoSongModel;

import app.feed.AttributeKey;
import app.feed.AttributeValue;

import java.io.File;

/** The song chosen for the video: where it was downloaded, whether that is still running, and where it starts. */
public final class MusicConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {};
    /** {@link #KEY} under the name some camera steps read it by. */
    public static final AttributeKey A00 = KEY;

    public final String mDownloadedFilePath;
    public final boolean mIsMusicDownloading;
    public final Integer mMusicStartTimeMs;
    /** The song picked, or null while none is. */
    public final LassoSongModel mSongModel;

    public MusicConfiguration(String downloadedFilePath, boolean isMusicDownloading, Integer musicStartTimeMs) {
        this.mDownloadedFilePath = downloadedFilePath;
        this.mIsMusicDownloading = isMusicDownloading;
        this.mMusicStartTimeMs = musicStartTimeMs;
        this.mSongModel = null;
    }

    public MusicConfiguration(MusicConfigBuilder builder) {
        this.mSongModel = builder.songModel;
        this.mMusicStartTimeMs = builder.musicStartTimeMs;
        this.mDownloadedFilePath = builder.downloadedFilePath;
        this.mIsMusicDownloading = builder.isMusicDownloading;
    }

    /** A builder holding configuration's values; an empty one for a null configuration. */
    public static MusicConfigBuilder toBuilder(MusicConfiguration configuration) {
        MusicConfigBuilder builder = new MusicConfigBuilder();
        if (configuration != null) {
            builder.songModel = configuration.mSongModel;
            builder.musicStartTimeMs = configuration.mMusicStartTimeMs;
            builder.downloadedFilePath = configuration.mDownloadedFilePath;
            builder.isMusicDownloading = configuration.mIsMusicDownloading;
        }
        return builder;
    }

    /** {@link #getFile} under the name the music actions call it by. */
    public File getDownloadedFile() {
        return getFile();
    }

    /** The downloaded song, or null while there is none. */
    public File getFile() {
        return mDownloadedFilePath == null ? null : new File(mDownloadedFilePath);
    }
}
