/*
 * Describes one viewer of a story and moves it through a parcel as four strings, in the order id,
 * name, subtitle, imageUrl.
 */
package com.facebook.ipc.stories.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One viewer of a story: who (id, name, picture) and the line shown under the name. */
public final class ViewerInfo implements Parcelable {
    public static final Parcelable.Creator<ViewerInfo> CREATOR = new Parcelable.Creator<ViewerInfo>() {
        @Override
        public ViewerInfo createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these four reads line up with the four
            // writes in writeToParcel. Reordering the constructor's parameters or the writes would
            // shift the values into the wrong fields.
            return new ViewerInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ViewerInfo[] newArray(int size) {
            return new ViewerInfo[size];
        }
    };

    public final String id;
    public final String name;
    public final String subtitle;
    public final String imageUrl;

    public ViewerInfo(String id, String name, String subtitle, String imageUrl) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Any of the four strings may be null, since writeString and readString carry a null
        // through.
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(subtitle);
        parcel.writeString(imageUrl);
    }
}
