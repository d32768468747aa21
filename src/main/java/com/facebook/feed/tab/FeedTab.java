package com.facebook.feed.tab;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.TabKind;

import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * The feed tab of the main tab bar (its link fb://feed). It has one instance, which parcels as
 * nothing.
 */
public final class FeedTab extends TabTag {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(61);
    public static final FeedTab INSTANCE = new FeedTab();

    private FeedTab() {
        super(1L, "fb://feed", 0, 0, false, "feed", 0, 0, null, null, 0, 0);
    }

    @Override
    public final String getTitle() {
        return TabKind.FEED.getValue();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
    }
}
