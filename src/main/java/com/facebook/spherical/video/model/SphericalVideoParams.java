package com.facebook.spherical.video.model;

import app.feed.AudioChannelLayout;
import app.feed.InteractionMode;
import app.feed.ProjectionType;
import app.feed.SphericalVideoParamsBuilder;

/** How a 360 video is shown: its projection, sound layout, first field of view, interaction and tour. */
public class SphericalVideoParams {
    public final ProjectionType projectionType;
    public final AudioChannelLayout audioChannelLayout;
    public final double initialHorizontalFov;
    public final double initialVerticalFov;
    public final InteractionMode interactionMode;
    public final GuidedTourParams guidedTourParams;
    public final boolean stabilizationEnabled;
    public final boolean cardboardWarpEnabled;
    public final boolean cardboardButtonOnPressEnabled;

    public SphericalVideoParams(SphericalVideoParamsBuilder builder) {
        this.projectionType = builder.projectionType;
        this.audioChannelLayout = builder.audioChannelLayout;
        this.initialHorizontalFov = builder.initialHorizontalFov;
        this.initialVerticalFov = builder.initialVerticalFov;
        this.interactionMode = builder.interactionMode;
        this.guidedTourParams = builder.guidedTourParams;
        this.stabilizationEnabled = builder.stabilizationEnabled;
        this.cardboardWarpEnabled = builder.cardboardWarpEnabled;
        this.cardboardButtonOnPressEnabled = builder.cardboardButtonOnPressEnabled;
    }
}
