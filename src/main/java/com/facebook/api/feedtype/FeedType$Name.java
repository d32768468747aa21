/*
 * Names feed types by a single string and makes them Parcelable: two names are equal exactly when
 * their strings are equal, so a name rebuilt from a parcel or created anew matches the shared
 * constant. FeedType reads one of these from its parcel right after its own params, so the layout
 * here (one string, written and read the same way) must stay in step with it.
 */
package com.facebook.api.feedtype;

import android.os.Parcel;
import android.os.Parcelable;

/** The name of a news feed type ("news_feed", "groups_tab"...): feed types and their configs are matched by it. */
public class FeedType$Name implements Parcelable {
    public static final FeedType$Name NEWS_FEED = new FeedType$Name("news_feed");
    public static final FeedType$Name HOME_STORIES = new FeedType$Name("home_stories");
    public static final FeedType$Name GROUPS_FEED = new FeedType$Name("groups_feed");
    public static final FeedType$Name GROUPS_TAB = new FeedType$Name("groups_tab");
    public static final FeedType$Name GROUP_BIO = new FeedType$Name("group_bio");
    public static final FeedType$Name EVENTS_FEED = new FeedType$Name("events_feed");
    public static final FeedType$Name ADS_CHANNEL = new FeedType$Name("ads_channel");
    public static final FeedType$Name SECONDARY = new FeedType$Name("secondary");
    public static final FeedType$Name LIVENESS_FEED = new FeedType$Name("liveness_feed");
    /** The main news feed's name, as the feed scope registers it. */
    public static final FeedType$Name A0J = NEWS_FEED;

    /**
     * The name's only state; equals and hashCode call methods on it, so a null value makes them
     * throw NullPointerException.
     */
    public final String value;

    public FeedType$Name(String value) {
        this.value = value;
    }

    public FeedType$Name(Parcel parcel) {
        this.value = parcel.readString();
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the strings, so new FeedType$Name("news_feed") equals NEWS_FEED and A0J;
        // instanceof also admits subclasses and returns false for null.
        return other instanceof FeedType$Name && value.equals(((FeedType$Name) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }

    public static final Creator<FeedType$Name> CREATOR = new Creator<FeedType$Name>() {
        @Override
        public FeedType$Name createFromParcel(Parcel parcel) {
            return new FeedType$Name(parcel);
        }

        @Override
        public FeedType$Name[] newArray(int size) {
            return new FeedType$Name[size];
        }
    };
}
