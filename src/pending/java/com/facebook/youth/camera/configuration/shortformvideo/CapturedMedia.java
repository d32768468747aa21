/*
 * Describes one captured or imported media item (file, size, duration, how and where it was
 * captured, trimming, processing state and a client ID) as an immutable value mapped to JSON.
 * Three static factories fill a CapturedMediaBuilder from a local file, a GIF selection or a
 * template clip, leaving the remaining fields to the caller, and the builder constructor creates
 * the instance, generating a client ID when none was given. isReadyToUpload checks the file and
 * processing state, while equals and hashCode use all sixteen fields.
 */
package com.facebook.youth.camera.configuration.shortformvideo;

import app.feed.CaptureSource;
import app.feed.CaptureType;
import app.feed.CapturedMediaBuilder;
import app.feed.ClipSpeed;
import app.feed.ProcessingState;
import app.feed.UuidGenerator;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.youth.camera.configuration.gif.GfycatGif;
import com.facebook.youth.camera.configuration.gif.GifMetadata;
import com.facebook.youth.camera.configuration.trimming.VideoTrimParams;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.Arrays;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class CapturedMedia {

    @JsonProperty("bucketDisplayName")
    public final String mBucketDisplayName;

    @JsonProperty("cameraEffectId")
    public final String mCameraEffectId;

    @JsonProperty("captureSource")
    public final CaptureSource mCaptureSource;

    @JsonProperty("captureType")
    public final CaptureType mCaptureType;

    /**
     * Copied from the builder, or a fresh random UUID string when the builder has none.
     */
    @JsonProperty("clientId")
    public final String mClientId;

    @JsonProperty("clipSpeed")
    public final ClipSpeed mClipSpeed;

    /**
     * Milliseconds; createFromFile leaves it 0 when the file metadata has no duration.
     */
    @JsonProperty("durationMs")
    public final long mDurationMs;

    @JsonProperty("file")
    public final String mFile;

    @JsonProperty("height")
    public final int mHeight;

    @JsonProperty("isRecordedWithMusic")
    public final boolean mIsRecordedWithMusic;

    @JsonProperty("originalUri")
    public final String mOriginalUri;

    /**
     * isReadyToUpload treats null here the same as TRANSCODED.
     */
    @JsonProperty("processingState")
    public final ProcessingState mProcessingState;

    @JsonProperty("templateId")
    public final String mTemplateId;

    @JsonProperty("thumbnailUrl")
    public final String mThumbnailUrl;

    @JsonProperty("videoTrimParams")
    public final VideoTrimParams mTrimParams;

    @JsonProperty("width")
    public final int mWidth;

    /**
     * Reads duration, width and height from the file with MediaMetadataRetriever and puts them,
     * plus the file's URI string as both file and originalUri, into a new builder; capture type
     * and source are left for the caller.
     */
    public static CapturedMediaBuilder createFromFile(Context context, File file) {
        long j;
        int i;
        int i2;
        Uri fromFile = Uri.fromFile(file);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
        // setDataSource throws if the file cannot be opened, and that exception propagates after
        // the finally block runs.
        mediaMetadataRetriever.setDataSource(context, fromFile);
        // Key 9 is METADATA_KEY_DURATION; a missing value becomes 0, while a non-numeric one makes
        // parseLong throw NumberFormatException.
        String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
        if (extractMetadata != null) {
            j = Long.parseLong(extractMetadata);
        } else {
            j = 0;
        }
        // Keys 18 and 19 are METADATA_KEY_VIDEO_WIDTH and METADATA_KEY_VIDEO_HEIGHT, each falling
        // back to 0 when missing.
        String extractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
        String extractMetadata3 = mediaMetadataRetriever.extractMetadata(19);
        if (extractMetadata2 != null) {
            i = Integer.parseInt(extractMetadata2);
        } else {
            i = 0;
        }
        if (extractMetadata3 != null) {
            i2 = Integer.parseInt(extractMetadata3);
        } else {
            i2 = 0;
        }
        } finally {
            // The finally block frees the retriever's native resources on both success and
            // failure.
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                // The metadata has already been read or has failed; a release error changes nothing.
            }
        }
        CapturedMediaBuilder capturedMediaBuilder = new CapturedMediaBuilder();
        capturedMediaBuilder.file = fromFile.toString();
        capturedMediaBuilder.durationMs = j;
        capturedMediaBuilder.width = i;
        capturedMediaBuilder.height = i2;
        capturedMediaBuilder.originalUri = fromFile.toString();
        return capturedMediaBuilder;
    }

    public static CapturedMediaBuilder createFromGif(GifMetadata gifMetadata) {
        GfycatGif gfycatGif;
        // Reads gfycatGif while holding the GifMetadata monitor, so the read synchronizes with any
        // code that locks the same object.
        synchronized (gifMetadata) {
            gfycatGif = gifMetadata.gfycatGif;
        }
        // A GifMetadata without a gif fails here with NullPointerException.
        Preconditions.checkNotNull(gfycatGif);
        int i = gfycatGif.height;
        int i2 = gfycatGif.width;
        CapturedMediaBuilder capturedMediaBuilder = new CapturedMediaBuilder();
        capturedMediaBuilder.captureType = CaptureType.GIF;
        capturedMediaBuilder.captureSource = CaptureSource.GIF;
        capturedMediaBuilder.bucketDisplayName = gfycatGif.title;
        capturedMediaBuilder.thumbnailUrl = gfycatGif.thumbnailUrl;
        capturedMediaBuilder.height = i;
        capturedMediaBuilder.width = i2;
        // Duration is the selected range, clamped at 0: start 1000 and end 4000 give 3000, while
        // an end before the start gives 0 rather than a negative length.
        capturedMediaBuilder.durationMs = Math.max(gifMetadata.endTimeMs - gifMetadata.startTimeMs, 0);
        return capturedMediaBuilder;
    }

    /**
     * Builds a VIDEO item sourced from TEMPLATE_CLIP, using the clip ID as display name and
     * widening its int duration to long; str becomes templateId and must be non-null.
     */
    public static CapturedMediaBuilder createFromTemplateClip(TemplateClipMetadata templateClipMetadata, String str) {
        CapturedMediaBuilder capturedMediaBuilder = new CapturedMediaBuilder();
        capturedMediaBuilder.captureType = CaptureType.VIDEO;
        capturedMediaBuilder.captureSource = CaptureSource.TEMPLATE_CLIP;
        capturedMediaBuilder.bucketDisplayName = templateClipMetadata.templateClipId;
        capturedMediaBuilder.durationMs = templateClipMetadata.durationMs;
        Preconditions.checkNotNull(str);
        capturedMediaBuilder.templateId = str;
        String thumbnailUrl = templateClipMetadata.thumbnailUrl;
        // A null thumbnail leaves the builder's own value untouched.
        if (thumbnailUrl != null) {
            capturedMediaBuilder.thumbnailUrl = thumbnailUrl;
        }
        return capturedMediaBuilder;
    }

    public CapturedMedia(CapturedMediaBuilder capturedMediaBuilder) {
        this.mFile = capturedMediaBuilder.file;
        this.mDurationMs = capturedMediaBuilder.durationMs;
        this.mClipSpeed = capturedMediaBuilder.clipSpeed;
        this.mCaptureType = capturedMediaBuilder.captureType;
        this.mCaptureSource = capturedMediaBuilder.captureSource;
        this.mBucketDisplayName = capturedMediaBuilder.bucketDisplayName;
        this.mWidth = capturedMediaBuilder.width;
        this.mHeight = capturedMediaBuilder.height;
        this.mTrimParams = capturedMediaBuilder.trimParams;
        this.mProcessingState = capturedMediaBuilder.processingState;
        this.mOriginalUri = capturedMediaBuilder.originalUri;
        this.mCameraEffectId = capturedMediaBuilder.cameraEffectId;
        this.mThumbnailUrl = capturedMediaBuilder.thumbnailUrl;
        this.mTemplateId = capturedMediaBuilder.templateId;
        // Every build without a client ID draws a new UUID, so two builders with identical fields
        // give unequal CapturedMedia objects.
        String str = capturedMediaBuilder.clientId;
        this.mClientId = str == null ? UuidGenerator.generate().toString() : str;
        this.mIsRecordedWithMusic = capturedMediaBuilder.isRecordedWithMusic;
    }

    /**
     * All fields empty or zero; unlike the builder constructor, no client ID is generated.
     */
    public CapturedMedia() {
        this.mFile = null;
        this.mDurationMs = 0;
        this.mClipSpeed = null;
        this.mCaptureType = null;
        this.mCaptureSource = null;
        this.mBucketDisplayName = null;
        this.mWidth = 0;
        this.mHeight = 0;
        this.mTrimParams = null;
        this.mProcessingState = null;
        this.mOriginalUri = null;
        this.mCameraEffectId = null;
        this.mThumbnailUrl = null;
        this.mTemplateId = null;
        this.mClientId = "";
        this.mIsRecordedWithMusic = false;
    }

    /**
     * True only when a file is set and processing either was never tracked or has reached
     * TRANSCODED; e.g. a file with state null is ready, the same file in any other state is not.
     */
    public final boolean isReadyToUpload() {
        ProcessingState processingState = this.mProcessingState;
        return (processingState == null || processingState == ProcessingState.TRANSCODED) && this.mFile != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Comparing getClass makes instances of a subclass never equal to a plain
            // CapturedMedia, keeping equals symmetric; enums are compared by reference and objects
            // null-safely.
            if (obj != null && getClass() == obj.getClass()) {
                CapturedMedia capturedMedia = (CapturedMedia) obj;
                return this.mDurationMs == capturedMedia.mDurationMs && this.mWidth == capturedMedia.mWidth && this.mHeight == capturedMedia.mHeight && this.mIsRecordedWithMusic == capturedMedia.mIsRecordedWithMusic && Objects.equal(this.mFile, capturedMedia.mFile) && this.mClipSpeed == capturedMedia.mClipSpeed && this.mCaptureType == capturedMedia.mCaptureType && this.mCaptureSource == capturedMedia.mCaptureSource && Objects.equal(this.mBucketDisplayName, capturedMedia.mBucketDisplayName) && Objects.equal(this.mTrimParams, capturedMedia.mTrimParams) && this.mProcessingState == capturedMedia.mProcessingState && Objects.equal(this.mThumbnailUrl, capturedMedia.mThumbnailUrl) && Objects.equal(this.mOriginalUri, capturedMedia.mOriginalUri) && Objects.equal(this.mCameraEffectId, capturedMedia.mCameraEffectId) && Objects.equal(this.mTemplateId, capturedMedia.mTemplateId) && Objects.equal(this.mClientId, capturedMedia.mClientId);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same sixteen fields equals compares, boxed into an array, so equal objects
        // always hash alike.
        return Arrays.hashCode(new Object[]{this.mFile, Long.valueOf(this.mDurationMs), this.mClipSpeed, this.mCaptureType, this.mCaptureSource, this.mBucketDisplayName, Integer.valueOf(this.mWidth), Integer.valueOf(this.mHeight), this.mTrimParams, this.mProcessingState, this.mThumbnailUrl, this.mOriginalUri, this.mCameraEffectId, this.mTemplateId, this.mClientId, Boolean.valueOf(this.mIsRecordedWithMusic)});
    }

    @Override
    public final String toString() {
        // Omits width, height and thumbnail URL, so two objects with the same text can still
        // differ.
        ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("mFile", this.mFile);
        stringHelper.add("mDurationMs", this.mDurationMs);
        stringHelper.add("mClipSpeed", this.mClipSpeed);
        stringHelper.add("mCaptureType", this.mCaptureType);
        stringHelper.add("mCaptureSource", this.mCaptureSource);
        stringHelper.add("mBucketDisplayName", this.mBucketDisplayName);
        stringHelper.add("mOriginalUri", this.mOriginalUri);
        stringHelper.add("mCameraEffectId", this.mCameraEffectId);
        stringHelper.add("mTrimParams", this.mTrimParams);
        stringHelper.add("mProcessingState", this.mProcessingState);
        stringHelper.add("mTemplateId", this.mTemplateId);
        stringHelper.add("mClientId", this.mClientId);
        stringHelper.add("mIsRecordedWithMusic", this.mIsRecordedWithMusic);
        return stringHelper.toString();
    }
}
