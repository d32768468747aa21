package com.facebook.ipc.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A profile as the pickers list it: id, display name, picture, the kind of profile (a user, a
 * group, a page) and, for a person, the first name.
 */
public class FacebookProfile implements Parcelable {
    public static final int TYPE_USER = 0;
    public static final int TYPE_GROUP = 3;

    public static final Parcelable.Creator<FacebookProfile> CREATOR = new Parcelable.Creator<FacebookProfile>() {
        @Override
        public FacebookProfile createFromParcel(Parcel parcel) {
            return new FacebookProfile(parcel);
        }

        @Override
        public FacebookProfile[] newArray(int size) {
            return new FacebookProfile[size];
        }
    };

    public final long mId;
    public final String mDisplayName;
    public final String mImageUrl;
    public final int mType;
    /** The short name a picker knew (not parcelled); null when it knew none. */
    public String shortName;
    public final String mFirstName;

    public FacebookProfile(long id, String displayName, String imageUrl, int type, String firstName) {
        this.mId = id;
        this.mDisplayName = displayName;
        this.mImageUrl = imageUrl;
        this.mType = type;
        this.mFirstName = firstName;
    }

    public FacebookProfile(long id, String displayName, String imageUrl, int type) {
        this(id, displayName, imageUrl, type, null);
    }

    public FacebookProfile(Parcel parcel) {
        this(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(mId);
        parcel.writeString(mDisplayName);
        parcel.writeString(mImageUrl);
        parcel.writeInt(mType);
        parcel.writeString(mFirstName);
    }

    /** The list filters match this text. */
    @Override
    public String toString() {
        return mDisplayName;
    }
}
