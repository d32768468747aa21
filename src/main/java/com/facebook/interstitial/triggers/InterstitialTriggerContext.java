package com.facebook.interstitial.triggers;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * The values a trigger carries to the filters that judge it (as "current_page_id"): named
 * strings, kept through parcels with the trigger.
 */
public class InterstitialTriggerContext implements Parcelable {
    public static final Parcelable.Creator CREATOR = new InterstitialTriggerCreator(6);

    public final Map<String, String> values;

    public InterstitialTriggerContext(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    public InterstitialTriggerContext(Parcel parcel) {
        this.values = new HashMap<>();
        Bundle bundle = parcel.readBundle(InterstitialTriggerContext.class.getClassLoader());
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                values.put(key, bundle.getString(key));
            }
        }
    }

    /** The value under a name, or null. */
    public final String getValue(String name) {
        return values.get(name);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        parcel.writeBundle(bundle);
    }
}
