/*
 * Moves a photo's edit state through a parcel. writeToParcel writes the ratio, the crop box and
 * the two lists, and the Parcel constructor reads them back in that same order; a Parcel has no
 * field names, so any mismatch shifts every later read.
 */
package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

import java.util.ArrayList;

/**
 * A photo's edits: its crop ratio and box, overlays and doodles.
 */
public final class CreativeEditingData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(79);

    public final float ratio;
    public final PersistableRect cropBox;
    public final ArrayList<OverlayParamsHolder> overlayParams;
    public final ArrayList<DoodleParams> doodles;

    /** Reads the fields in the order writeToParcel writes them. */
    public CreativeEditingData(Parcel parcel) {
        this.ratio = parcel.readFloat();
        // A null crop box survives the trip: writeParcelable writes a null marker, and
        // readParcelable then returns null.
        this.cropBox = (PersistableRect) parcel.readParcelable(PersistableRect.class.getClassLoader());
        // readArrayList returns null when writeList was given a null list. The class loader is
        // needed to rebuild the Parcelable elements that writeList stored by class name.
        this.overlayParams = parcel.readArrayList(OverlayParamsHolder.class.getClassLoader());
        this.doodles = parcel.readArrayList(DoodleParams.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeFloat(this.ratio);
        parcel.writeParcelable(this.cropBox, flag);
        parcel.writeList(this.overlayParams);
        parcel.writeList(this.doodles);
    }
}
