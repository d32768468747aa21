/*
 * Holds one plug-in id as a PluginContext that can be parcelled. FreddieMessengerParams writes its
 * plug-in context only when that context is Parcelable, so this class survives that round trip
 * while a non-parcelable PluginContext comes back as null.
 */
package com.facebook.ipc.freddie.messenger;

import android.os.Parcel;
import android.os.Parcelable;

/** The plain plug-in context: only the id of the plug-in that owns the thread. */
public final class DefaultPluginContext implements Parcelable, PluginContext {
    public final String pluginId;

    public static final Parcelable.Creator<DefaultPluginContext> CREATOR =
            new Parcelable.Creator<DefaultPluginContext>() {
                @Override
                public DefaultPluginContext createFromParcel(Parcel parcel) {
                    return new DefaultPluginContext(parcel);
                }

                @Override
                public DefaultPluginContext[] newArray(int size) {
                    return new DefaultPluginContext[size];
                }
            };

    public DefaultPluginContext(String pluginId) {
        this.pluginId = pluginId;
    }

    public DefaultPluginContext(Parcel parcel) {
        // Reads the one string that writeToParcel writes, so a null id that was written is read
        // back as null.
        this.pluginId = parcel.readString();
    }

    @Override
    public String getPluginId() {
        return pluginId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(pluginId);
    }
}
