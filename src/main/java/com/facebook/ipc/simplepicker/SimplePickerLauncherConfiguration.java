/*
 * Carries the media picker's set-up through a parcel. The constructor builds the config from the
 * builder once and keeps it with the builder's two flags. The config then travels as one
 * serializable followed by two bytes, in the same order both ways.
 */
package com.facebook.ipc.simplepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.PickerConfigBuilder;

/** The media picker's set-up as it travels to the picker: the built config and where its picks go. */
public final class SimplePickerLauncherConfiguration implements Parcelable {
    public static final Parcelable.Creator<SimplePickerLauncherConfiguration> CREATOR = new Parcelable.Creator<SimplePickerLauncherConfiguration>() {
        @Override
        public SimplePickerLauncherConfiguration createFromParcel(Parcel parcel) {
            return new SimplePickerLauncherConfiguration(parcel);
        }

        @Override
        public SimplePickerLauncherConfiguration[] newArray(int size) {
            return new SimplePickerLauncherConfiguration[size];
        }
    };

    public final PickerConfigBuilder.Config config;
    public final boolean isOriginMediaPicker;
    public final boolean shareToStoryOnly;

    public SimplePickerLauncherConfiguration(PickerConfigBuilder builder) {
        this.config = builder.build();
        this.isOriginMediaPicker = builder.isOriginMediaPicker;
        this.shareToStoryOnly = builder.shareToStoryOnly;
    }

    public SimplePickerLauncherConfiguration(Parcel parcel) {
        // Reads must follow the order writeToParcel writes: the config, then isOriginMediaPicker,
        // then shareToStoryOnly. The cast relies on the config having been written with
        // writeSerializable.
        this.config = (PickerConfigBuilder.Config) parcel.readSerializable();
        this.isOriginMediaPicker = parcel.readByte() != 0;
        this.shareToStoryOnly = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(config);
        // Each flag travels as one byte, 1 for true and 0 for false, which the != 0 test on read
        // turns back into the boolean.
        dest.writeByte((byte) (isOriginMediaPicker ? 1 : 0));
        dest.writeByte((byte) (shareToStoryOnly ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
