/*
 * Holds one captured or imported clip as an immutable value that is read from and written to JSON
 * under the names in its property annotations. Instances come from a CapturedMediaBuilder, which
 * the three static factories prefill from a local file's metadata, from GIF metadata or from a
 * template clip. The builder constructor copies every field and generates a client id when none
 * was given. Accessors require the file and source to be present, and report processing and
 * availability from the processing state. equals and hashCode compare all sixteen fields.
 */
package com.facebook.lasso.data.configuration;

import X.CapturedMediaBuilder;
import X.CaptureSource;
import X.CaptureType;
import X.PlaybackSpeed;
import X.ProcessingState;

import app.feed.UuidGenerator;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.youth.camera.configuration.gif.GfycatGif;
import com.facebook.youth.camera.configuration.gif.GifMetadata;
import com.facebook.youth.camera.configuration.shortformvideo.TemplateClipMetadata;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.Arrays;

/**
 * An immutable description of a captured or imported media clip, serialized to JSON.
 */
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class CapturedMedia {
    /**
     * Stored as a URI string and parsed back by getUri.
     */
    @JsonProperty("file")
    public final String mFile;

    @JsonProperty("durationMs")
    public final long mDurationMs;

    @JsonProperty("clipSpeed")
    public final PlaybackSpeed mClipSpeed;

    @JsonProperty("captureType")
    public final CaptureType mCaptureType;

    @JsonProperty("captureSource")
    public final CaptureSource mCaptureSource;

    @JsonProperty("bucketDisplayName")
    public final String mBucketDisplayName;

    @JsonProperty("width")
    public final int mWidth;

    @JsonProperty("height")
    public final int mHeight;

    /**
     * Serialized under "videoTrimParams" even though the field is mTrimParams.
     */
    @JsonProperty("videoTrimParams")
    public final VideoTrimParams mTrimParams;

    /**
     * null counts as ready in isAvailable and as not processing in isProcessing.
     */
    @JsonProperty("processingState")
    public final ProcessingState mProcessingState;

    @JsonProperty("originalUri")
    public final String mOriginalUri;

    @JsonProperty("cameraEffectId")
    public final String mCameraEffectId;

    @JsonProperty("thumbnailUrl")
    public final String mThumbnailUrl;

    @JsonProperty("templateId")
    public final String mTemplateId;

    /**
     * Not null when built from a builder: a missing id is replaced with a generated UUID.
     */
    @JsonProperty("clientId")
    public final String mClientId;

    @JsonProperty("isRecordedWithMusic")
    public final boolean mIsRecordedWithMusic;

    /**
     * For JSON.
     */
    private CapturedMedia() {
        // Gives every final field a placeholder so an instance can be created without a builder;
        // the client id is the only non-null default.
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
     * Copies the builder's fields as they are without validating them; nulls other than the client
     * id pass through.
     */
    public CapturedMedia(CapturedMediaBuilder builder) {
        this.mFile = builder.file;
        this.mDurationMs = builder.durationMs;
        this.mClipSpeed = builder.clipSpeed;
        this.mCaptureType = builder.captureType;
        this.mCaptureSource = builder.captureSource;
        this.mBucketDisplayName = builder.bucketDisplayName;
        this.mWidth = builder.width;
        this.mHeight = builder.height;
        this.mTrimParams = builder.trimParams;
        this.mProcessingState = builder.processingState;
        this.mOriginalUri = builder.originalUri;
        this.mCameraEffectId = builder.cameraEffectId;
        this.mThumbnailUrl = builder.thumbnailUrl;
        this.mTemplateId = builder.templateId;
        String clientId = builder.clientId;
        // Only a null id triggers generation, so a builder carrying an existing id yields an equal
        // copy, while a fresh builder gets a new id.
        if (clientId == null) {
            clientId = UuidGenerator.get().toString();
        }

        this.mClientId = clientId;
        this.mIsRecordedWithMusic = builder.isRecordedWithMusic;
    }

    /**
     * Creates a CapturedMediaBuilder from an existing file's metadata.
     *
     * @param context - a context to use for the media retriever
     * @param originalFile - the file containing proposed media data
     * @return a builder with data populated from the file's metadata
     */
    public static CapturedMediaBuilder createFromFile(Context context, File originalFile) {
        final Uri uri = Uri.fromFile(originalFile);
        int width = 0;
        int height = 0;
        long durationMs = 0;
        {
            // A failure in setDataSource propagates, after the finally block has released the
            // retriever.
            MediaMetadataRetriever mediaMetaDataRetriever = new MediaMetadataRetriever();
            try {
            mediaMetaDataRetriever.setDataSource(context, uri);

            final String retrievedDuration = mediaMetaDataRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Missing duration, width or height metadata leaves that value at 0 rather than
            // failing.
            if (retrievedDuration != null) {
                durationMs = Long.parseLong(retrievedDuration);
            }

            final String retrievedWidth = mediaMetaDataRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            final String retrievedHeight = mediaMetaDataRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (retrievedWidth != null) {
                width = Integer.parseInt(retrievedWidth);
            }
            if (retrievedHeight != null) {
                height = Integer.parseInt(retrievedHeight);
            }
            } finally {
                try {
                    // Any exception from release is swallowed so it cannot replace the result or
                    // an earlier exception.
                    mediaMetaDataRetriever.release();
                } catch (Exception e) {
                    // Nothing further to clean up if releasing the retriever fails.
                }
            }
        }

        // Only file, duration, size and original URI are set; type, source and processing state
        // are left to the caller.
        final CapturedMediaBuilder builder = new CapturedMediaBuilder();
        builder.file = uri.toString();
        builder.durationMs = durationMs;
        builder.width = width;
        builder.height = height;
        builder.originalUri = uri.toString();
        return builder;
    }

    /**
     * Creates a CapturedMediaBuilder from gif metadata.
     *
     * @param gifMetadata The the gif model to fill in metadata from.
     */
    public static CapturedMediaBuilder fromGif(GifMetadata gifMetadata) {
        final GfycatGif gfycatGif = gifMetadata.getGfycatGif();
        // A GIF without Gfycat data throws NullPointerException before any builder is made.
        Preconditions.checkNotNull(gfycatGif);

        final CapturedMediaBuilder builder = new CapturedMediaBuilder();
        builder.captureType = CaptureType.GIF;
        builder.captureSource = CaptureSource.GIF;
        builder.bucketDisplayName = gfycatGif.name;
        builder.thumbnailUrl = gfycatGif.thumbnailUrl;
        builder.height = gfycatGif.height;
        builder.width = gfycatGif.width;
        // Clamped at 0: start 1000 and end 3500 give 2500, while an end before the start gives 0
        // instead of a negative duration.
        builder.durationMs = Math.max(gifMetadata.endMs - gifMetadata.startMs, 0);
        return builder;
    }

    /**
     * Creates a CapturedMediaBuilder from template clip metadata.
     *
     * @param templateClipMetadata The the template clip model to fill in metadata from.
     * @param templateId Template id for the clip.
     */
    public static CapturedMediaBuilder fromTemplateClip(
            TemplateClipMetadata templateClipMetadata, String templateId) {
        final CapturedMediaBuilder builder = new CapturedMediaBuilder();
        builder.captureType = CaptureType.VIDEO;
        builder.captureSource = CaptureSource.TEMPLATE_CLIP;
        builder.bucketDisplayName = templateClipMetadata.templateName;
        builder.durationMs = templateClipMetadata.durationMs;

        // Checked after the builder is partly filled, but the builder is local, so a failure leaks
        // nothing.
        Preconditions.checkNotNull(templateId);

        builder.templateId = templateId;
        final String thumbnailUrl = templateClipMetadata.thumbnailUrl;
        // A null thumbnail URL leaves the builder's existing value untouched.
        if (thumbnailUrl != null) {
            builder.thumbnailUrl = thumbnailUrl;
        }

        return builder;
    }

    /**
     * Returns a Uri for this media's file.
     */
    public final Uri getUri() {
        // A missing file fails fast with NullPointerException instead of parsing null.
        Preconditions.checkNotNull(mFile);
        return Uri.parse(mFile);
    }

    public final CaptureSource getCaptureSource() {
        // A null source throws rather than being returned.
        Preconditions.checkNotNull(mCaptureSource);
        return mCaptureSource;
    }

    public final boolean isProcessing() {
        // Only DOWNLOADING and TRANSCODING count; null and every other state return false.
        return mProcessingState != null && (
                mProcessingState == ProcessingState.DOWNLOADING ||
                mProcessingState == ProcessingState.TRANSCODING
        );
    }

    public final boolean isAvailable() {
        // Example: a TRANSCODED clip with a file is available, while a TRANSCODING one, or one
        // without a file, is not.
        return (mProcessingState == null || mProcessingState == ProcessingState.TRANSCODED) &&
                mFile != null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CapturedMedia that = (CapturedMedia) o;
        // Primitives are compared first, enums by identity and nullable objects through
        // Objects.equal.
        return mDurationMs == that.mDurationMs &&
                mWidth == that.mWidth &&
                mHeight == that.mHeight &&
                mIsRecordedWithMusic == that.mIsRecordedWithMusic &&
                Objects.equal(mFile, that.mFile) &&
                mClipSpeed == that.mClipSpeed &&
                mCaptureType == that.mCaptureType &&
                mCaptureSource == that.mCaptureSource &&
                Objects.equal(mBucketDisplayName, that.mBucketDisplayName) &&
                Objects.equal(mTrimParams, that.mTrimParams) &&
                mProcessingState == that.mProcessingState &&
                Objects.equal(mThumbnailUrl, that.mThumbnailUrl) &&
                Objects.equal(mOriginalUri, that.mOriginalUri) &&
                Objects.equal(mCameraEffectId, that.mCameraEffectId) &&
                Objects.equal(mTemplateId, that.mTemplateId) &&
                Objects.equal(mClientId, that.mClientId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal instances produce equal
        // hashes; the primitives are boxed into the array.
        return Arrays.hashCode(
                new Object[] {
                        mFile, mDurationMs, mClipSpeed, mCaptureType, mCaptureSource,
                        mBucketDisplayName, mWidth, mHeight, mTrimParams, mProcessingState,
                        mThumbnailUrl, mOriginalUri, mCameraEffectId, mTemplateId, mClientId,
                        mIsRecordedWithMusic});
    }

    @Override
    public final String toString() {
        // Width, height and thumbnail URL do not appear in this output.
        return MoreObjects.toStringHelper(this)
                .add("mFile", mFile)
                .add("mDurationMs", mDurationMs)
                .add("mClipSpeed", mClipSpeed)
                .add("mCaptureType", mCaptureType)
                .add("mCaptureSource", mCaptureSource)
                .add("mBucketDisplayName", mBucketDisplayName)
                .add("mOriginalUri", mOriginalUri)
                .add("mCameraEffectId", mCameraEffectId)
                .add("mTrimParams", mTrimParams)
                .add("mProcessingState", mProcessingState)
                .add("mTemplateId", mTemplateId)
                .add("mClientId", mClientId)
                .add("mIsRecordedWithMusic", mIsRecordedWithMusic)
                .toString();
    }
}
