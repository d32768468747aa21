package com.facebook.lasso.data.configuration;

import com.google.common.base.Objects;

/** The part of a clip kept after trimming, from startMs to endMs. */
public final class VideoTrimParams {
    public final long startMs;
    public final long endMs;

    public VideoTrimParams(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VideoTrimParams)) return false;
        VideoTrimParams that = (VideoTrimParams) o;
        return startMs == that.startMs && endMs == that.endMs;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(startMs, endMs);
    }
}
