/*
 * Creator for the two data-plan upsell models: index 15 builds a button and 16 a result, each
 * through its own Parcel constructor. newArray gives arrays of the same element type for both
 * indexes.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellButton;
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellResult;

/**
 * One Parcelable.Creator for the data-plan upsell models, picked by the index given at
 * construction. An unknown index reads nothing and gives null.
 */
public class PCreatorEBaseShape5S0000000_5 implements Parcelable.Creator {
    /**
     * The same index picks the type in both createFromParcel and newArray.
     */
    public final int creatorType;

    public PCreatorEBaseShape5S0000000_5(int creatorType) {
        this.creatorType = creatorType;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The case order matches newArray, so each index yields objects and arrays of one type.
        switch (creatorType) {
            case 15:
                return new ZeroSmartUpsellButton(parcel);
            case 16:
                return new ZeroSmartUpsellResult(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (creatorType) {
            // Typed arrays, so callers can cast the result to the model's array type.
            case 15:
                return new ZeroSmartUpsellButton[size];
            case 16:
                return new ZeroSmartUpsellResult[size];
            default:
                return new Object[0];
        }
    }
}
