package com.facebook.api.feedtype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news feed the app loads and stores (the main news feed, a group's feed...): its name, and the
 * values that pick one feed of that name (a group's id...). Feeds are stored and matched by it.
 */
public class FeedType implements Parcelable {
    public static final FeedType NEWS_FEED = new FeedType(null, FeedType$Name.NEWS_FEED);
    public static final FeedType HOME_STORIES = new FeedType(null, FeedType$Name.HOME_STORIES);
    public static final FeedType GROUPS_FEED = new FeedType(null, FeedType$Name.GROUPS_FEED);
    public static final FeedType EVENTS_FEED = new FeedType(null, FeedType$Name.EVENTS_FEED);
    public static final FeedType ADS_CHANNEL = new FeedType(null, FeedType$Name.ADS_CHANNEL);
    public static final FeedType SECONDARY = new FeedType(null, FeedType$Name.SECONDARY);
    public static final FeedType LIVENESS_FEED = new FeedType(null, FeedType$Name.LIVENESS_FEED);
    // The main news feed under the names its loaders, stores and rankers use.
    public static final FeedType PRIMARY = NEWS_FEED;
    public static final FeedType HOME_FEED = NEWS_FEED;
    public static final FeedType DEFAULT = NEWS_FEED;

    /** The values that pick one feed of this name (a group feed's group...); null for none. */
    public final Object valueParams;
    public final FeedType$Name name;

    public FeedType(Object valueParams, FeedType$Name name) {
        this.valueParams = valueParams;
        this.name = name;
    }

    public FeedType(Parcel parcel) {
        this(parcel.readValue(FeedType.class.getClassLoader()), new FeedType$Name(parcel));
    }

    public final FeedType$Name getFeedTypeName() {
        return name;
    }

    public final String getName() {
        return name.value;
    }

    public final String getTypeName() {
        return name.value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FeedType)) {
            return false;
        }
        FeedType that = (FeedType) other;
        return name.equals(that.name) && java.util.Objects.equals(valueParams, that.valueParams);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, valueParams);
    }

    /** The name the feed is stored under. */
    @Override
    public String toString() {
        return name.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(valueParams);
        name.writeToParcel(parcel, flags);
    }

    public static final Creator<FeedType> CREATOR = new Creator<FeedType>() {
        @Override
        public FeedType createFromParcel(Parcel parcel) {
            return new FeedType(parcel);
        }

        @Override
        public FeedType[] newArray(int size) {
            return new FeedType[size];
        }
    };
}
