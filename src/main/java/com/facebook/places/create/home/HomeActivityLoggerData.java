/*
 * Carries the home screen's entry point through a Parcel by writing and reading its one string, so
 * a recreated screen keeps the value.
 */
package com.facebook.places.create.home;

import android.os.Parcel;
import android.os.Parcelable;

/** Where the home screen was opened from, sent with each of its events ("entry_point"). */
public final class HomeActivityLoggerData implements Parcelable {
    public String entryPoint;

    public static final Parcelable.Creator<HomeActivityLoggerData> CREATOR = new Parcelable.Creator<HomeActivityLoggerData>() {
        @Override
        public HomeActivityLoggerData createFromParcel(Parcel in) {
            HomeActivityLoggerData data = new HomeActivityLoggerData();
            // Reads back the single string that writeToParcel wrote; a null entry point comes back
            // as null.
            data.entryPoint = in.readString();
            return data;
        }

        @Override
        public HomeActivityLoggerData[] newArray(int size) {
            return new HomeActivityLoggerData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.entryPoint);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
