package com.facebook.lasso.data.configuration;

import X.MultipleCaptureConfigurationBuilder;
import app.feed.AttributeKey;
import app.feed.AttributeValue;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The clips recorded or picked so far for one video (the media stack) and the longest clip allowed. */
public final class MultipleCaptureConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {};

    public final List<CapturedMedia> mCapturedMediaStack;
    /** The stitched preview of the stack (a file Uri), or null before one is made. */
    public final String mOutputUri;
    /** The image (text, stickers) to burn into the stitched video, a Uri, or null. */
    public final String mOverlayImageUri;
    /** What asked for the stack to be saved to the device, or null when no save is pending. */
    public final Object mDownloadRequest;
    public final int maxDuration;
    /** Whether several clips may be captured (off while a song sets the length). */
    public final boolean multipleCaptureEnabled;
    /** The length of all captured clips together, in ms. */
    public final long mCapturedDuration;

    public MultipleCaptureConfiguration(MultipleCaptureConfigurationBuilder builder) {
        this.mCapturedMediaStack = ImmutableList.copyOf(builder.mediaStack);
        this.mOutputUri = builder.outputUri;
        this.mDownloadRequest = builder.downloadRequest;
        this.mOverlayImageUri = builder.overlayImageUri;
        this.maxDuration = builder.maxDuration;
        this.multipleCaptureEnabled = builder.multipleCaptureEnabled;
        long captured = 0;
        for (CapturedMedia media : mCapturedMediaStack) {
            captured += media.mDurationMs;
        }
        this.mCapturedDuration = captured;
    }

    /** There is at least one clip, and every clip has a file. */
    public boolean isValid() {
        if (mCapturedMediaStack.isEmpty()) {
            return false;
        }
        for (CapturedMedia media : mCapturedMediaStack) {
            if (media.mFile == null) {
                return false;
            }
        }
        return true;
    }

    public int getMaxDuration() {
        return maxDuration;
    }
}
