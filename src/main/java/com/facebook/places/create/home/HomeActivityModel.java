package com.facebook.places.create.home;

import app.feed.BundleUtil;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.photos.base.media.PhotoItem;

/**
 * What the home screen edits: the home's name, city, place on the map, address, description, privacy and photo.
 * mode is ComponentTypes.DEFAULT for a new home, ComponentTypes.EDIT for one that exists (homeId). Kept in the
 * saved state, so a recreated screen keeps what was chosen.
 */
public final class HomeActivityModel implements Parcelable {
    public final Integer mode;
    public long homeId;
    public String name;
    public String cityName;
    public long cityId;
    public Location location;
    public String address;
    public String description;
    public GraphQLPrivacyOption privacyOption;
    public PhotoItem photo;
    /** The photo the home had when it was fetched (edit). */
    public PhotoItem originalPhoto;
    /** The photo changed, so the update sends it. */
    public boolean dirty;

    public static final Parcelable.Creator<HomeActivityModel> CREATOR = new Parcelable.Creator<HomeActivityModel>() {
        @Override
        public HomeActivityModel createFromParcel(Parcel in) {
            return new HomeActivityModel(in);
        }

        @Override
        public HomeActivityModel[] newArray(int size) {
            return new HomeActivityModel[size];
        }
    };

    public HomeActivityModel(Integer mode) {
        this.mode = mode;
    }

    public HomeActivityModel(Parcel in) {
        this.mode = in.readInt();
        this.homeId = in.readLong();
        this.name = in.readString();
        this.cityName = in.readString();
        this.cityId = in.readLong();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.address = in.readString();
        this.description = in.readString();
        this.privacyOption = (GraphQLPrivacyOption) BundleUtil.readModel(in);
        this.photo = in.readParcelable(PhotoItem.class.getClassLoader());
        this.originalPhoto = in.readParcelable(PhotoItem.class.getClassLoader());
        this.dirty = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mode);
        dest.writeLong(this.homeId);
        dest.writeString(this.name);
        dest.writeString(this.cityName);
        dest.writeLong(this.cityId);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.address);
        dest.writeString(this.description);
        BundleUtil.writeModel(dest, this.privacyOption);
        dest.writeParcelable(this.photo, flags);
        dest.writeParcelable(this.originalPhoto, flags);
        dest.writeByte(this.dirty ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
