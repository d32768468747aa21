/*
 * Wraps a StoryHolder so it can travel in a Parcel, with writing handed entirely to
 * FeedPropsParcelHelper.write.
 */
package com.facebook.feed.rows.core.props;

import shared.FeedPropsParcelHelper;
import app.feed.StoryHolder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

/**
 * Carries a story holder, with its parents, through an intent.
 */
public final class FeedPropsParcelUtil$Wrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(60);

    /**
     * Final and set once, in the constructor.
     */
    public final StoryHolder props;

    public FeedPropsParcelUtil$Wrapper(StoryHolder props) {
        this.props = props;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // The helper alone decides the parcel's layout, so whatever reads this back must use the
        // format that helper writes.
        FeedPropsParcelHelper.write(parcel, this.props);
    }
}
