/*
 * Rebuilds a HomeUpdateParams (index 26) or a PPSSFlowDataModel (index 77) from a Parcel and
 * allocates arrays of either, the choice fixed by the creatorType set in the constructor.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.places.create.home.HomeUpdateParams;
import com.facebook.wem.ui.PPSSFlowDataModel;

/**
 * One Parcelable.Creator for several types, picked by the index given at construction. An unknown
 * index reads nothing and gives null.
 */
public class ParcelableCreator implements Parcelable.Creator {
    public final int creatorType;

    public ParcelableCreator(int creatorType) {
        this.creatorType = creatorType;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (creatorType) {
            case 26:
                return new HomeUpdateParams(parcel);
            case 77:
                return new PPSSFlowDataModel(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (creatorType) {
            case 26:
                return new HomeUpdateParams[size];
            case 77:
                return new PPSSFlowDataModel[size];
            default:
                // An unlisted index still gets an array of the requested length, only typed as
                // Object; for example, size 4 gives four null Object slots.
                return new Object[size];
        }
    }
}
