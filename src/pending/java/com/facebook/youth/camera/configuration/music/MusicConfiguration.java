/*
 * Describes the music attached to a capture: an optional song model, an optional start offset in
 * milliseconds, a downloaded file path and a downloading flag, all final and mapped to JSON
 * through their property names. createSongModel turns an AudioAsset into the song model, toBuilder
 * copies an existing configuration into a MusicConfigBuilder for editing, and the builder
 * constructor turns the edited values back into a new instance. KEY is the attribute key this
 * value is stored under.
 */
package com.facebook.youth.camera.configuration.music;

import app.feed.AttributeKey;
import app.feed.AttributeValue;
import app.feed.AudioAsset;
import app.feed.MusicConfigBuilder;
import app.feed.LassoSongModelBuilder;
import app.feed.ModelUtils;
import app.feed.MusicConfigurationKey;
import app.feed.SongModelSource;

import android.net.Uri;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.File;

@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public class MusicConfiguration implements AttributeValue {

    public static final AttributeKey KEY = new MusicConfigurationKey();

    @JsonProperty("downloadedFilePath")
    public final String mDownloadedFilePath;

    @JsonProperty("isMusicDownloading")
    public final boolean mIsMusicDownloading;

    /**
     * Boxed so an absent start time stays null instead of reading as 0.
     */
    @JsonProperty("musicStartTimeMs")
    public final Integer mMusicStartTimeMs;

    @JsonProperty("songModel")
    public final LassoSongModel mSongModel;

    /**
     * Returns null for a null asset; otherwise each required field goes through checkRequired
     * right after it is copied, in the order artistName, downloadUri, id, songModelSource, title,
     * allHighlightTimesInMs.
     */
    public static LassoSongModel createSongModel(AudioAsset audioAsset) {
        if (audioAsset == null) {
            return null;
        }
        // downloadUri is dereferenced before any check, so an asset without it throws
        // NullPointerException here.
        String uri = audioAsset.downloadUri.toString();
        LassoSongModelBuilder lassoSongModelBuilder = new LassoSongModelBuilder();
        lassoSongModelBuilder.artistName = audioAsset.artistName;
        ModelUtils.checkRequired(lassoSongModelBuilder.artistName, "artistName");
        lassoSongModelBuilder.album = audioAsset.album;
        lassoSongModelBuilder.downloadUri = uri;
        ModelUtils.checkRequired(uri, "downloadUri");
        lassoSongModelBuilder.id = audioAsset.id;
        ModelUtils.checkRequired(lassoSongModelBuilder.id, "id");
        // Songs built from an asset always get MUSIC_PICKER as their source.
        lassoSongModelBuilder.songModelSource = SongModelSource.MUSIC_PICKER;
        ModelUtils.checkRequired(lassoSongModelBuilder.songModelSource, "songModelSource");
        // Marks the source as explicitly set on the builder.
        lassoSongModelBuilder.setFieldNames.add("songModelSource");
        lassoSongModelBuilder.title = audioAsset.title;
        ModelUtils.checkRequired(lassoSongModelBuilder.title, "title");
        lassoSongModelBuilder.allHighlightTimesInMs = audioAsset.allHighlightTimesInMs;
        ModelUtils.checkRequired(lassoSongModelBuilder.allHighlightTimesInMs, "allHighlightTimesInMs");
        lassoSongModelBuilder.previewStartTimeMs = audioAsset.previewStartTimeMs;
        lassoSongModelBuilder.bitRate = audioAsset.bitRate;
        lassoSongModelBuilder.sampleRate = audioAsset.sampleRate;
        Uri uri2 = audioAsset.thumbnailUri;
        // Thumbnail and artwork URIs are optional; a null URI stays null instead of being turned
        // into a string.
        String uri3 = uri2 == null ? null : uri2.toString();
        lassoSongModelBuilder.thumbnailUrl = uri3 == null ? null : uri3;
        Uri uri4 = audioAsset.artworkUri;
        String uri5 = uri4 == null ? null : uri4.toString();
        lassoSongModelBuilder.artworkUrl = uri5 == null ? null : uri5;
        lassoSongModelBuilder.channelCount = audioAsset.channelCount;
        lassoSongModelBuilder.genre = audioAsset.genre;
        lassoSongModelBuilder.isLicensed = audioAsset.isLicensed;
        lassoSongModelBuilder.isExplicit = audioAsset.isExplicit;
        return new LassoSongModel(lassoSongModelBuilder);
    }

    /**
     * A null configuration yields an empty builder, so callers can edit without a null check; the
     * start time goes through the setter while the other fields are assigned directly.
     */
    public static MusicConfigBuilder toBuilder(MusicConfiguration musicConfiguration) {
        if (musicConfiguration == null) {
            return new MusicConfigBuilder();
        }
        MusicConfigBuilder musicConfigBuilder = new MusicConfigBuilder();
        musicConfigBuilder.songModel = musicConfiguration.mSongModel;
        musicConfigBuilder.setMusicStartTimeMs(musicConfiguration.mMusicStartTimeMs);
        musicConfigBuilder.downloadedFilePath = musicConfiguration.mDownloadedFilePath;
        musicConfigBuilder.isMusicDownloading = musicConfiguration.mIsMusicDownloading;
        return musicConfigBuilder;
    }

    /**
     * Null when no path is recorded; the File is not checked for existence.
     */
    public final File getDownloadedFile() {
        String str = this.mDownloadedFilePath;
        if (str == null) {
            return null;
        }
        return new File(str);
    }

    public MusicConfiguration(MusicConfigBuilder musicConfigBuilder) {
        this.mSongModel = musicConfigBuilder.songModel;
        this.mMusicStartTimeMs = musicConfigBuilder.musicStartTimeMs;
        this.mDownloadedFilePath = musicConfigBuilder.downloadedFilePath;
        this.mIsMusicDownloading = musicConfigBuilder.isMusicDownloading;
    }

    /**
     * Empty configuration: no song, no start time, no path and not downloading.
     */
    public MusicConfiguration() {
        this.mSongModel = null;
        this.mMusicStartTimeMs = null;
        this.mDownloadedFilePath = null;
        this.mIsMusicDownloading = false;
    }

    /**
     * Combines song, start time and path with the factor 31; e.g. no song, start 1500 and no path
     * give (0 * 31 + 1500) * 31 + 0 = 46500. mIsMusicDownloading is left out, which keeps the
     * hashCode contract since equals only adds a condition for it.
     */
    @Override
    public final int hashCode() {
        LassoSongModel lassoSongModel = this.mSongModel;
        int i = 0;
        int hashCode = (lassoSongModel == null ? 0 : lassoSongModel.hashCode()) * 31;
        Number number = this.mMusicStartTimeMs;
        int intValue = (hashCode + (number == null ? 0 : number.intValue())) * 31;
        String str = this.mDownloadedFilePath;
        if (str != null) {
            i = str.hashCode();
        }
        return intValue + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicConfiguration)) {
            return false;
        }
        MusicConfiguration musicConfiguration = (MusicConfiguration) obj;
        LassoSongModel lassoSongModel = this.mSongModel;
        LassoSongModel lassoSongModel2 = musicConfiguration.mSongModel;
        // Each reference field matches when both are the same reference, including both null, or
        // when equals says so.
        if (!(lassoSongModel == lassoSongModel2 || (lassoSongModel != null && lassoSongModel.equals(lassoSongModel2)))) {
            return false;
        }
        Integer num = this.mMusicStartTimeMs;
        Integer num2 = musicConfiguration.mMusicStartTimeMs;
        if (!(num == num2 || (num != null && num.equals(num2)))) {
            return false;
        }
        String str = this.mDownloadedFilePath;
        String str2 = musicConfiguration.mDownloadedFilePath;
        return (str == str2 || (str != null && str.equals(str2))) && this.mIsMusicDownloading == musicConfiguration.mIsMusicDownloading;
    }
}
