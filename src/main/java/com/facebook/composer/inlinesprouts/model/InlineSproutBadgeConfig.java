/*
 * Copies a sprout's badge fields from a builder and carries them through a parcel.
 */
package com.facebook.composer.inlinesprouts.model;

import app.feed.BadgeConfigBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/** The upsell badge of one sprout: the sprout's name, its count and its subtitle. */
public final class InlineSproutBadgeConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(74);
    public final String sproutName;
    public final int count;
    public final String subtitle;

    public InlineSproutBadgeConfig(BadgeConfigBuilder builder) {
        this.sproutName = builder.sproutName;
        this.count = builder.count;
        this.subtitle = builder.subtitle;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public InlineSproutBadgeConfig(Parcel parcel) {
        this.sproutName = parcel.readString();
        // The count sits between the two strings, as written below. Reading in any other order
        // would mix up the fields.
        this.count = parcel.readInt();
        this.subtitle = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // Same order as the parcel constructor: name, count, subtitle.
        parcel.writeString(sproutName);
        parcel.writeInt(count);
        parcel.writeString(subtitle);
    }
}
