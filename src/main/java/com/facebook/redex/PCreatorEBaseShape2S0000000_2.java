package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.messaging.UserRowModel;

/**
 * One Parcelable.Creator for several models, picked by the index given at construction. An
 * unknown index reads nothing and gives null.
 */
public class PCreatorEBaseShape2S0000000_2 implements Parcelable.Creator {
    public final int creatorType;

    public PCreatorEBaseShape2S0000000_2(int creatorType) {
        this.creatorType = creatorType;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (creatorType) {
            case 93:
                return new UserRowModel(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (creatorType) {
            case 93:
                return new UserRowModel[size];
            default:
                return new Object[size];
        }
    }
}
