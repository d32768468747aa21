package com.facebook.spherical.video.model;

import app.feed.GuidedTourParamsBuilder;

import com.google.common.collect.ImmutableList;

/** A 360 video's guided tour: its keyframes in tour order. */
public class GuidedTourParams {
    public final ImmutableList<KeyframeParams> keyframes;

    public GuidedTourParams(GuidedTourParamsBuilder builder) {
        this.keyframes = builder.keyframes;
    }
}
