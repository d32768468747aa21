/*
 * Carries a chatroom plugin's name, enabled flag and ID through a Parcel and serves as a
 * PluginContext, which exposes the ID. The name and the flag may be null, so each is written after
 * a presence int (1 present, 0 absent) that the Parcel constructor reads back in the same order.
 * The ID is written last without a flag. equals and hashCode compare and combine all three fields.
 */
package com.facebook.groups.chatrooms.helpers.api;

import app.feed.PluginContextHelper;
import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.freddie.messenger.PluginContext;
import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

public final class GroupsChatroomsPluginContext implements Parcelable, PluginContext {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(93);
    public static final PluginContextHelper helper = new PluginContextHelper();
    public String pluginName;
    public Boolean enabled;
    public final String pluginId;

    @Override
    public final int hashCode() {
        // Combines the fields starting from 1 in name, enabled, ID order. The name and the enabled
        // flag can change after construction, and that changes the hash, so an instance should not
        // be mutated while it is a key in a hash-based collection.
        return Preconditions6.hashCombine(Preconditions6.hashCombine(Preconditions6.hashCombine(1, this.pluginName), this.enabled), this.pluginId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getPluginId() {
        return this.pluginId;
    }

    public GroupsChatroomsPluginContext(Parcel parcel) {
        // A zero presence flag leaves the field null. Otherwise the value follows, and the enabled
        // flag is read as one more int where only 1 means true.
        if (parcel.readInt() != 0) {
            this.pluginName = parcel.readString();
        }
        if (parcel.readInt() != 0) {
            this.enabled = Boolean.valueOf(parcel.readInt() == 1);
        }
        this.pluginId = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true, and any object of another type, including null, is
        // unequal.
        if (this != obj) {
            if (obj instanceof GroupsChatroomsPluginContext) {
                GroupsChatroomsPluginContext groupsChatroomsPluginContext = (GroupsChatroomsPluginContext) obj;
                if (Preconditions6.equal(this.pluginName, groupsChatroomsPluginContext.pluginName) && Preconditions6.equal(this.enabled, groupsChatroomsPluginContext.enabled) && Preconditions6.equal(this.pluginId, groupsChatroomsPluginContext.pluginId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // For example, a null name with enabled false writes 0, then 1 and 0, then the ID; the
        // constructor reads the same sequence and rebuilds null and Boolean.FALSE.
        if (this.pluginName == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.pluginName);
        }
        if (this.enabled == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.enabled.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.pluginId);
    }
}
