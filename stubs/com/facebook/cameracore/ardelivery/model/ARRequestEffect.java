// Stand-in for the maker's AR delivery library: an effect to deliver, by id, with the assets it needs.
package com.facebook.cameracore.ardelivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

import java.util.List;

/**
 * Keeps an effect id and its assets; parceling writes the id, then the typed list, read back in
 * that order.
 */
public class ARRequestEffect implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(54);
    public final String id;
    public final List<ARRequestAsset> assets;

    public ARRequestEffect(String id, List<ARRequestAsset> assets) {
        this.id = id;
        this.assets = assets;
    }

    public ARRequestEffect(Parcel parcel) {
        this(parcel.readString(), parcel.createTypedArrayList(ARRequestAsset.CREATOR));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(id);
        parcel.writeTypedList(assets);
    }
}
