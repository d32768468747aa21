package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.upload.event.MediaUploadEnqueuedEvent;

/**
 * One Parcelable.Creator for several types, picked by the index given at construction. An
 * unknown index reads nothing and gives null.
 */
public class PCreatorEBaseShape12S0000000_12 implements Parcelable.Creator {
    public final int creatorType;

    public PCreatorEBaseShape12S0000000_12(int creatorType) {
        this.creatorType = creatorType;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (creatorType) {
            case 10:
                return new MediaUploadEnqueuedEvent(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (creatorType) {
            case 10:
                return new MediaUploadEnqueuedEvent[size];
            default:
                return new Object[size];
        }
    }
}
