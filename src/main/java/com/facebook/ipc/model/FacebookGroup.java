/*
 * Lets a group be passed as its own parcelable type. It uses FacebookProfile's fields and parcel
 * order, fixes the kind to TYPE_GROUP, and its creator rebuilds a FacebookGroup rather than a
 * plain profile.
 */
package com.facebook.ipc.model;

import android.os.Parcel;

/** A group as the pickers list it. */
public class FacebookGroup extends FacebookProfile {
    public static final Creator<FacebookGroup> CREATOR = new Creator<FacebookGroup>() {
        @Override
        public FacebookGroup createFromParcel(Parcel parcel) {
            return new FacebookGroup(parcel);
        }

        @Override
        public FacebookGroup[] newArray(int size) {
            return new FacebookGroup[size];
        }
    };

    /**
     * This constructor passes no first name, so mFirstName stays null.
     */
    public FacebookGroup(long id, String name, String imageUrl) {
        super(id, name, imageUrl, TYPE_GROUP);
    }

    public FacebookGroup(Parcel parcel) {
        super(parcel);
    }
}
