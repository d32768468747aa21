/*
 * Carries a life-event publish request (campaign id and type, a photo list, title, text, privacy)
 * through an Android Parcel. writeToParcel and the Parcel constructor handle the six fields in the
 * same order, and they must stay in step because a Parcel holds values by position, not by name.
 */
package com.facebook.goodwill.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

import java.util.List;

public final class GoodwillPublishLifeEventParam implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape3S0000000_3(81);
    public final String campaignId;
    public final String campaignType;
    /**
     * Unlike the other fields this one is not final, so the list can be reassigned after
     * construction.
     */
    public List photos;
    public final String title;
    public final String text;
    public final String privacy;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.campaignId);
        parcel.writeString(this.campaignType);
        parcel.writeList(this.photos);
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        parcel.writeString(this.privacy);
    }

    public GoodwillPublishLifeEventParam(Parcel parcel) {
        this.campaignId = parcel.readString();
        this.campaignType = parcel.readString();
        // The elements are Parcelable photos, so GoodwillPublishPhoto's class loader is passed to
        // let readArrayList resolve their class.
        this.photos = parcel.readArrayList(GoodwillPublishPhoto.class.getClassLoader());
        this.title = parcel.readString();
        this.text = parcel.readString();
        this.privacy = parcel.readString();
    }
}
