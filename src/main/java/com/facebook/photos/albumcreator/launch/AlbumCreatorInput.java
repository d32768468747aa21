package com.facebook.photos.albumcreator.launch;

import app.feed.AlbumCreatorInputBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

/**
 * What the album creator is opened with: where it was opened from, the page it acts as (or none)
 * and the target the new album belongs to.
 */
public final class AlbumCreatorInput implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(68);

    public final Integer sourceType;
    public final ViewerContext viewerContext;
    public final ComposerTargetData targetData;

    public AlbumCreatorInput(AlbumCreatorInputBuilder builder) {
        this.sourceType = builder.sourceType;
        this.viewerContext = builder.viewerContext;
        this.targetData = builder.targetData;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public AlbumCreatorInput(Parcel parcel) {
        this.sourceType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.viewerContext = (ViewerContext) parcel.readParcelable(ViewerContext.class.getClassLoader());
        this.targetData = parcel.readInt() == 0 ? null : ComposerTargetData.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeValue(this.sourceType);
        parcel.writeParcelable(this.viewerContext, flag);
        if (this.targetData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.targetData.writeToParcel(parcel, flag);
        }
    }
}
