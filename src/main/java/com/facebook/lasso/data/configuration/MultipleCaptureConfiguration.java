package com.facebook.lasso.data.configuration;

import X.MultipleCaptureConfigurationBuilder;
import app.feed.AttributeKey;
import app.feed.AttributeValue;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The clips recorded or picked so far for one video (the media stack) and the longest clip allowed. */
public final class MultipleCaptureConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {};

    public final List<CapturedMedia> mediaStack;
    public final int maxDuration;

    public MultipleCaptureConfiguration(MultipleCaptureConfigurationBuilder builder) {
        this.mediaStack = ImmutableList.copyOf(builder.mediaStack);
        this.maxDuration = builder.maxDuration;
    }

    public int getMaxDuration() {
        return maxDuration;
    }
}
