/*
 * Wraps one optional shaped model so stories composer state can cross Parcel boundaries. The
 * parcel form is an int flag, 0 for no model and 1 for a model, followed by the model when
 * present. The reading constructor and writeToParcel must keep that layout in step. Equality and
 * hashing depend only on the wrapped model.
 */
package com.facebook.composer.stories.model;

import X.ObjectsUtil;
import X.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphservice.modelutil.GSTShapedModel;
import com.facebook.redex.ShapedParcelableCreator;

public final class ComposerStoriesState implements Parcelable {
    /**
     * Parcels are rebuilt through this shared creator rather than through a hand-written one.
     */
    public static final Parcelable.Creator CREATOR = new ShapedParcelableCreator(19);
    private final GSTShapedModel mModel;

    public ComposerStoriesState() {
        this.mModel = null;
    }

    public ComposerStoriesState(Parcel parcel) {
        // A 0 flag means nothing else was written, so no model is read.
        if (parcel.readInt() == 0) {
            this.mModel = null;
        } else {
            this.mModel = (GSTShapedModel) ParcelUtil.readModel(parcel);
        }
    }

    /**
     * Two states are equal when both hold no model or hold equal models.
     */
    public final boolean equals(Object obj) {
        return this == obj ? true : obj instanceof ComposerStoriesState ? ObjectsUtil.equal(this.mModel, ((ComposerStoriesState) obj).mModel) : false;
    }

    public final int hashCode() {
        return ObjectsUtil.hashCode(1, this.mModel);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The leading flag must match what the parcel constructor reads first, or later fields would
     * be read out of position.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.mModel == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        ParcelUtil.writeModel(parcel, this.mModel);
    }
}
