package com.facebook.spherical.video.model;

import app.feed.KeyframeParamsBuilder;

/** One keyframe of a 360 video's guided tour: its label and the view direction (yaw, pitch). */
public class KeyframeParams {
    public final String label;
    public final int yaw;
    public final int pitch;

    public KeyframeParams(KeyframeParamsBuilder builder) {
        this.label = builder.label;
        this.yaw = builder.heading;
        this.pitch = builder.pitch;
    }
}
