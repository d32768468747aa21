/*
 * Holds a 360 video's viewing settings and moves them through a parcel. The builder constructor
 * sets the projection, sound layout, fields of view, interaction, tour and three flags, but leaves
 * hotspotParams, the start direction and the sound focus at null or zero. writeToParcel and the
 * parcel constructor handle all fifteen fields in one fixed order: enums by name, booleans as 1 or
 * 0, and the tour behind a presence flag. The two methods must therefore change together. The
 * getters derive render values from the stored fields.
 */
package com.facebook.spherical.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.AudioChannelLayout;
import app.feed.InteractionMode;
import app.feed.ProjectionType;
import app.feed.SphericalVideoParamsBuilder;

import com.facebook.redex.PCreatorEBaseShape13S0000000_13;
import com.facebook.spherical.video.hotspot.model.HotspotParams;

/**
 * The parameters of a 360 video: its projection, sound layout, first field of view, interaction,
 * guided tour and hotspots.
 */
public final class SphericalVideoParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(35);

    public HotspotParams hotspotParams;
    public ProjectionType projectionType;
    public AudioChannelLayout audioChannelLayout;
    public double initialHorizontalFov;
    public double initialVerticalFov;
    public InteractionMode interactionMode;
    public GuidedTourParams guidedTourParams;
    public boolean stabilizationEnabled;
    public boolean cardboardWarpEnabled;
    public boolean cardboardButtonOnPressEnabled;
    /** The direction the video starts at (degrees; 0 is the camera's front) and its sound's focus. */
    public float initialYaw;
    public float initialPitch;
    public float audioFocusX;
    public float audioFocusY;
    public float audioFocusZ;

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

    /** Reads the fields in the order writeToParcel writes them. */
    public SphericalVideoParams(Parcel parcel) {
        // readParcelable uses the class name written by writeParcelable together with
        // HotspotParams' class loader, and a null written there comes back as null.
        this.hotspotParams = (HotspotParams) parcel.readParcelable(HotspotParams.class.getClassLoader());
        String projection = parcel.readString();
        // A null name stands for no value; a name the enum lacks makes valueOf throw
        // IllegalArgumentException.
        this.projectionType = projection == null ? null : ProjectionType.valueOf(projection);
        String layout = parcel.readString();
        this.audioChannelLayout = layout == null ? null : AudioChannelLayout.valueOf(layout);
        this.initialHorizontalFov = parcel.readDouble();
        this.initialVerticalFov = parcel.readDouble();
        String mode = parcel.readString();
        this.interactionMode = mode == null ? null : InteractionMode.valueOf(mode);
        // A 0 flag means there is no tour; otherwise the tour's count and keyframes follow inline
        // and GuidedTourParams(Parcel) reads them.
        this.guidedTourParams = parcel.readInt() == 0 ? null : new GuidedTourParams(parcel);
        // Any nonzero int reads as true, matching the 1 or 0 that is written.
        this.stabilizationEnabled = parcel.readInt() != 0;
        this.cardboardWarpEnabled = parcel.readInt() != 0;
        this.cardboardButtonOnPressEnabled = parcel.readInt() != 0;
        this.initialYaw = parcel.readFloat();
        this.initialPitch = parcel.readFloat();
        this.audioFocusX = parcel.readFloat();
        this.audioFocusY = parcel.readFloat();
        this.audioFocusZ = parcel.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // A null hotspotParams is written as a null marker, which reads back as null.
        parcel.writeParcelable(this.hotspotParams, flag);
        parcel.writeString(this.projectionType == null ? null : this.projectionType.name());
        parcel.writeString(this.audioChannelLayout == null ? null : this.audioChannelLayout.name());
        parcel.writeDouble(this.initialHorizontalFov);
        parcel.writeDouble(this.initialVerticalFov);
        parcel.writeString(this.interactionMode == null ? null : this.interactionMode.name());
        // The flag comes first so the reader knows whether tour data follows; the tour itself is
        // written inline rather than through writeParcelable.
        parcel.writeInt(this.guidedTourParams == null ? 0 : 1);
        if (this.guidedTourParams != null) {
            this.guidedTourParams.writeToParcel(parcel, flag);
        }
        parcel.writeInt(this.stabilizationEnabled ? 1 : 0);
        parcel.writeInt(this.cardboardWarpEnabled ? 1 : 0);
        parcel.writeInt(this.cardboardButtonOnPressEnabled ? 1 : 0);
        parcel.writeFloat(this.initialYaw);
        parcel.writeFloat(this.initialPitch);
        parcel.writeFloat(this.audioFocusX);
        parcel.writeFloat(this.audioFocusY);
        parcel.writeFloat(this.audioFocusZ);
    }

    /** How the viewport lays the frames out: the projection's place in ProjectionType (0 when none is given). */
    public int getRenderMode() {
        // Uses the enum's declaration position, so reordering ProjectionType changes the result; a
        // null projection gives 0, the same as the first constant, and the third constant gives 2.
        return projectionType == null ? 0 : projectionType.ordinal();
    }

    /** The field of view the video opens with, in degrees (its vertical one). */
    public float getFieldOfView() {
        // Narrows the vertical field of view from double to float; the horizontal one isn't used
        // here.
        return (float) initialVerticalFov;
    }

    public float getInitialPitch() {
        return initialPitch;
    }
}
