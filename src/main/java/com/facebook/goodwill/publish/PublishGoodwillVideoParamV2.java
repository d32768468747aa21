/*
 * Carries a video id plus a map of extra parameters through a Parcel, writing the map before the
 * id and reading them back in that same order.
 */
package com.facebook.goodwill.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

import java.util.HashMap;
import java.util.Map;

public final class PublishGoodwillVideoParamV2 implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape3S0000000_3(84);
    public Map extraParams;
    public String videoId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeMap(this.extraParams);
        parcel.writeString(this.videoId);
    }

    public PublishGoodwillVideoParamV2(Parcel parcel) {
        // readMap fills an existing map, so a fresh HashMap is created first; an unparceled copy
        // therefore holds a HashMap whatever map type was written.
        this.extraParams = new HashMap();
        parcel.readMap(this.extraParams, Map.class.getClassLoader());
        this.videoId = parcel.readString();
    }

    public PublishGoodwillVideoParamV2(Map extraParams, String videoId) {
        this.extraParams = extraParams;
        this.videoId = videoId;
    }
}
