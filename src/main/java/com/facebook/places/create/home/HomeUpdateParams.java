/*
 * A Parcelable snapshot of a HomeActivityModel's editable fields, used as the payload of a home
 * update. One constructor copies the fields from the model, and the other reads them from a Parcel
 * in the same order writeToParcel writes them, so the two must be reordered together.
 */
package com.facebook.places.create.home;

import app.feed.BundleUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.redex.ParcelableCreator;

public final class HomeUpdateParams implements Parcelable {
    public final long homeId;
    public final String homeName;
    public final GraphQLPrivacyOption privacyOption;
    public final String description;
    public final String address;
    public final String cityName;
    public final long cityId;
    public final PhotoItem photo;
    public final boolean dirty;

    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(26);

    /**
     * The fields are copied by reference, so privacyOption and photo remain the same objects the
     * model holds.
     */
    public HomeUpdateParams(HomeActivityModel homeActivityModel) {
        this.homeId = homeActivityModel.homeId;
        this.homeName = homeActivityModel.name;
        this.privacyOption = homeActivityModel.privacyOption;
        this.description = homeActivityModel.description;
        this.address = homeActivityModel.address;
        this.cityName = homeActivityModel.cityName;
        this.cityId = homeActivityModel.cityId;
        this.photo = homeActivityModel.photo;
        this.dirty = homeActivityModel.dirty;
    }

    public HomeUpdateParams(Parcel in) {
        this.homeId = in.readLong();
        this.homeName = in.readString();
        // Read with BundleUtil.readModel to match the writeModel call in writeToParcel.
        this.privacyOption = (GraphQLPrivacyOption) BundleUtil.readModel(in);
        this.description = in.readString();
        this.address = in.readString();
        this.cityName = in.readString();
        this.cityId = in.readLong();
        // Mirrors writeParcelable in writeToParcel.
        this.photo = (PhotoItem) in.readParcelable(PhotoItem.class.getClassLoader());
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        this.dirty = in.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.homeId);
        dest.writeString(this.homeName);
        BundleUtil.writeModel(dest, this.privacyOption);
        dest.writeString(this.description);
        dest.writeString(this.address);
        dest.writeString(this.cityName);
        dest.writeLong(this.cityId);
        dest.writeParcelable(this.photo, flags);
        dest.writeByte(this.dirty ? (byte) 1 : (byte) 0);
    }

    @Override
    public final int describeContents() {
        // Returns 0: no special contents such as file descriptors are flagged.
        return 0;
    }
}
