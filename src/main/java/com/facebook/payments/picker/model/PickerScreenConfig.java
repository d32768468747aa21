package com.facebook.payments.picker.model;

import android.os.Parcelable;

/** What a picker screen is opened with: each kind of picker adds its own to the common config. */
public interface PickerScreenConfig extends Parcelable {
    PickerScreenCommonConfig getCommonConfig();
}
