package com.facebook.lasso.data.configuration;

import com.google.common.base.Objects;

/** The part of a clip kept after trimming, from the left to the right trim position, and whether it is cut at all. */
public final class VideoTrimParams {
    public final boolean mIsTrimmed;
    public final long mLeftTrimPositionMs;
    public final long mRightTrimPositionMs;

    public VideoTrimParams(boolean isTrimmed, long leftTrimPositionMs, long rightTrimPositionMs) {
        this.mIsTrimmed = isTrimmed;
        this.mLeftTrimPositionMs = leftTrimPositionMs;
        this.mRightTrimPositionMs = rightTrimPositionMs;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VideoTrimParams)) return false;
        VideoTrimParams that = (VideoTrimParams) o;
        return mIsTrimmed == that.mIsTrimmed
                && mLeftTrimPositionMs == that.mLeftTrimPositionMs
                && mRightTrimPositionMs == that.mRightTrimPositionMs;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mIsTrimmed, mLeftTrimPositionMs, mRightTrimPositionMs);
    }
}
