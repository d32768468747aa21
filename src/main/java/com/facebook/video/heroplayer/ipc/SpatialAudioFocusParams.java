package com.facebook.video.heroplayer.ipc;

/** Where a 360 video's spatial audio is focused: the direction the viewer looks at. */
public class SpatialAudioFocusParams {
    public final float focusX;
    public final float focusY;
    public final float focusZ;

    public SpatialAudioFocusParams(float focusX, float focusY, float focusZ) {
        this.focusX = focusX;
        this.focusY = focusY;
        this.focusZ = focusZ;
    }

    public SpatialAudioFocusParams(app.feed.SpatialAudioFocusBuilder builder) {
        this(builder.focusX, builder.focusY, builder.focusZ);
    }
}
