/*
 * Screen config for the subscriptions history picker. It wraps a single common config and carries
 * it across parcels, with CREATOR rebuilding it through the parcel constructor.
 */
package com.facebook.payments.transactionhub.subscriptionshistory.picker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.payments.picker.model.PickerScreenConfig;
import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

public final class FbPaySubscriptionsHistoryPickerScreenConfig implements PickerScreenConfig {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape11S0000000_11(62);
    public final PickerScreenCommonConfig commonConfig;

    public FbPaySubscriptionsHistoryPickerScreenConfig(Parcel parcel) {
        // The parcel holds only the one nested parcelable that writeToParcel writes, so read and
        // write must stay in step. It is read with the interface's class loader.
        this.commonConfig = (PickerScreenCommonConfig) parcel.readParcelable(PickerScreenConfig.class.getClassLoader());
    }

    public FbPaySubscriptionsHistoryPickerScreenConfig(PickerScreenCommonConfig pickerScreenCommonConfig) {
        this.commonConfig = pickerScreenCommonConfig;
    }

    @Override  // com.facebook.payments.picker.model.PickerScreenConfig
    public final PickerScreenCommonConfig getCommonConfig() {
        return this.commonConfig;
    }

    @Override
    public final int describeContents() {
        // Returns zero, declaring no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags are passed on so the nested config is written under the same conditions as
        // this one.
        parcel.writeParcelable(this.commonConfig, i);
    }
}
