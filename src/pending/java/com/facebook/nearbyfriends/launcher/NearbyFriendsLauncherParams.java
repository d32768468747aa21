/*
 * Immutable parameters for launching a nearby-friends screen, copied from a builder. The
 * constructor normalises nulls: a missing friend list becomes an empty immutable list and missing
 * flags become false, so those three fields are never null. equals and hashCode use all seven
 * fields, with null-safe handling of the four strings. writeToParcel writes the strings, then the
 * friend list, then each flag as an int.
 */
package com.facebook.nearbyfriends.launcher;

import app.feed.NearbyFriendsLauncherParamsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape9S0000000_9;
import com.google.common.collect.ImmutableList;

public final class NearbyFriendsLauncherParams implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape9S0000000_9(22);
    public final String entryPoint;
    public final ImmutableList<String> friendIds;
    public final String reason;
    public final String referrer;
    public final boolean showHeader;
    public final boolean showMap;
    public final String subtitle;

    public NearbyFriendsLauncherParams(NearbyFriendsLauncherParamsBuilder obj) {
        this.entryPoint = obj.entryPoint;
        this.subtitle = obj.subtitle;
        this.reason = obj.reason;
        this.referrer = obj.referrer;
        // ImmutableList.copyOf keeps later changes to the builder's collection from reaching this
        // object.
        this.friendIds = obj.friendIds != null ? ImmutableList.copyOf(obj.friendIds) : ImmutableList.of();
        // The builder holds Boolean objects, and a null value becomes false.
        this.showHeader = obj.showHeader != null ? obj.showHeader.booleanValue() : false;
        this.showMap = obj.showMap != null ? obj.showMap.booleanValue() : false;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                // An exact class match is required, not just a shared supertype.
                if (getClass() == obj.getClass()) {
                    NearbyFriendsLauncherParams nearbyFriendsLauncherParams = (NearbyFriendsLauncherParams) obj;
                    // The flags are compared first. Then each string must either equal its
                    // counterpart or be null on both sides.
                    if (this.showHeader == nearbyFriendsLauncherParams.showHeader && this.showMap == nearbyFriendsLauncherParams.showMap) {
                        if (this.entryPoint != null) {
                            if (!this.entryPoint.equals(nearbyFriendsLauncherParams.entryPoint)) {
                                return false;
                            }
                        } else if (nearbyFriendsLauncherParams.entryPoint != null) {
                            return false;
                        }
                        if (this.subtitle != null) {
                            if (!this.subtitle.equals(nearbyFriendsLauncherParams.subtitle)) {
                                return false;
                            }
                        } else if (nearbyFriendsLauncherParams.subtitle != null) {
                            return false;
                        }
                        if (this.reason != null) {
                            if (!this.reason.equals(nearbyFriendsLauncherParams.reason)) {
                                return false;
                            }
                        } else if (nearbyFriendsLauncherParams.reason != null) {
                            return false;
                        }
                        if (this.referrer != null) {
                            if (!this.referrer.equals(nearbyFriendsLauncherParams.referrer)) {
                                return false;
                            }
                        } else if (nearbyFriendsLauncherParams.referrer != null) {
                            return false;
                        }
                        // friendIds is never null after the constructor, so it can be compared
                        // directly.
                        return this.friendIds.equals(nearbyFriendsLauncherParams.friendIds);
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined by multiplying by 31 at each step. For example, all strings null, an
        // empty list (hash 1), showHeader true and showMap false give 0, 0, 0, 0, then 1, then 32,
        // then 992.
        return ((((((((((((this.entryPoint != null ? this.entryPoint.hashCode() : 0) * 31) + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31) + (this.reason != null ? this.reason.hashCode() : 0)) * 31) + (this.referrer != null ? this.referrer.hashCode() : 0)) * 31) + this.friendIds.hashCode()) * 31) + (this.showHeader ? 1 : 0)) * 31) + (this.showMap ? 1 : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Values go into the parcel in a fixed order, so whatever reads them back must take them
        // in the same order.
        parcel.writeString(this.entryPoint);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.reason);
        parcel.writeString(this.referrer);
        parcel.writeStringList(this.friendIds);
        Boolean showHeader = this.showHeader;
        if (showHeader == null) {
            parcel.writeInt(-1);
        } else {
            // Each flag is written as 1 for true and 0 for false.
            parcel.writeInt(showHeader.booleanValue() ? 1 : 0);
        }
        Boolean showMap = this.showMap;
        if (showMap == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(showMap.booleanValue() ? 1 : 0);
        }
    }
}
