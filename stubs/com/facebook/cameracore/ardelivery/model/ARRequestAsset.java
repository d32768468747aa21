// Stand-in for the maker's AR delivery library: one asset to download (an effect or the model
// files of a capability), known by its id (A00), fetched from its URL.
package com.facebook.cameracore.ardelivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

public class ARRequestAsset implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(53);
    public final String id;
    public final String url;
    public final ARAssetType type;

    public ARRequestAsset(String id, String url, ARAssetType type) {
        this.id = id;
        this.url = url;
        this.type = type;
    }

    public ARRequestAsset(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), ARAssetType.valueOf(parcel.readString()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(id);
        parcel.writeString(url);
        parcel.writeString(type.name());
    }

    public String A00() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ARRequestAsset && id.equals(((ARRequestAsset) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
