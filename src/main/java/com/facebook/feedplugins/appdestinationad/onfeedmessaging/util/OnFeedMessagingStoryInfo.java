package com.facebook.feedplugins.appdestinationad.onfeedmessaging.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The story a message-the-page sheet was opened from: the page the messages go to (id and name),
 * the ad, the story and its link, and the surface that opened it. Handed to the sheet in its
 * arguments.
 */
public final class OnFeedMessagingStoryInfo implements Parcelable {
    public final String pageId;
    public final String adId;
    public final String storyId;
    public final String pageName;
    public final String storyUrl;
    /** The surface (a campaign or entry-point constant) that opened the sheet. */
    public final Object entryPoint;

    public OnFeedMessagingStoryInfo(String pageId, String adId, String storyId, String pageName, String storyUrl, Object entryPoint) {
        this.pageId = pageId;
        this.adId = adId;
        this.storyId = storyId;
        this.pageName = pageName;
        this.storyUrl = storyUrl;
        this.entryPoint = entryPoint;
    }

    public OnFeedMessagingStoryInfo(Parcel in) {
        this.pageId = in.readString();
        this.adId = in.readString();
        this.storyId = in.readString();
        this.pageName = in.readString();
        this.storyUrl = in.readString();
        this.entryPoint = in.readValue(OnFeedMessagingStoryInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageId);
        dest.writeString(adId);
        dest.writeString(storyId);
        dest.writeString(pageName);
        dest.writeString(storyUrl);
        dest.writeValue(entryPoint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OnFeedMessagingStoryInfo> CREATOR = new Parcelable.Creator<OnFeedMessagingStoryInfo>() {
        @Override
        public OnFeedMessagingStoryInfo createFromParcel(Parcel in) {
            return new OnFeedMessagingStoryInfo(in);
        }

        @Override
        public OnFeedMessagingStoryInfo[] newArray(int size) {
            return new OnFeedMessagingStoryInfo[size];
        }
    };
}
