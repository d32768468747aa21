/*
 * Describes what a video feed screen loads: feed type, source, paging cursor, the container to
 * start from, titles and refresh and paging flags. It is built once from a VideoFeedModelBuilder,
 * and it crosses process or activity boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must list the fields in exactly the same order and with the same encodings.
 * Otherwise a restored model gets values shifted into the wrong fields.
 */
package com.facebook.lasso.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.FeedType3;
import app.feed.VideoFeedModelBuilder;

/**
 * What a video feed screen shows: the feed type, its source and where to start. A container id
 * given to the screen is the seed the first page is fetched around and the item it opens on.
 */
public final class VideoFeedModel implements Parcelable {
    /**
     * Android needs this static CREATOR to rebuild the model from a Parcel, for example from
     * intent extras.
     */
    public static final Parcelable.Creator<VideoFeedModel> CREATOR = new Parcelable.Creator<VideoFeedModel>() {
        @Override
        public VideoFeedModel createFromParcel(Parcel parcel) {
            return new VideoFeedModel(parcel);
        }

        @Override
        public VideoFeedModel[] newArray(int size) {
            return new VideoFeedModel[size];
        }
    };

    public final FeedType3 feedType;
    public final String sourceId;
    public final String sourceTag;
    public final String cursor;
    public final String containerId;
    public final String seedContainerId;
    public final String initialItemId;
    public final String title;
    public final String subtitle;
    public final boolean hasCursor;
    public final String queryDate;
    public final boolean isRootFeed;
    public final boolean pullToRefreshEnabled;
    public final boolean loadMoreThreshold;
    public final boolean reuseUnseenItems;

    public VideoFeedModel(VideoFeedModelBuilder builder) {
        this.feedType = builder.feedType;
        this.sourceId = builder.sourceId;
        this.sourceTag = builder.sourceTag;
        this.cursor = builder.cursor;
        this.containerId = builder.containerId;
        // Both the seed and the initial item come from the builder's containerId, so a fresh model
        // always has the three ids equal. Only a parcel can carry different values.
        this.seedContainerId = builder.containerId;
        this.initialItemId = builder.containerId;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.hasCursor = builder.hasCursor;
        this.queryDate = builder.queryDate;
        this.isRootFeed = builder.isRootFeed;
        this.pullToRefreshEnabled = builder.pullToRefreshEnabled;
        this.loadMoreThreshold = builder.loadMoreThreshold;
        this.reuseUnseenItems = builder.reuseUnseenItems;
    }

    /**
     * Reads in writeToParcel's order: eleven strings and ints interleaved as written. Any field
     * added must be added at the same position in both methods.
     */
    public VideoFeedModel(Parcel parcel) {
        String type = parcel.readString();
        // A null name restores a null type. A name that FeedType3 no longer has makes valueOf
        // throw IllegalArgumentException.
        this.feedType = type == null ? null : FeedType3.valueOf(type);
        this.sourceId = parcel.readString();
        this.sourceTag = parcel.readString();
        this.cursor = parcel.readString();
        this.containerId = parcel.readString();
        this.seedContainerId = parcel.readString();
        this.initialItemId = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        // Booleans travel as ints: writeToParcel stores 1 or 0, and any non-zero reads back as
        // true.
        this.hasCursor = parcel.readInt() != 0;
        this.queryDate = parcel.readString();
        this.isRootFeed = parcel.readInt() != 0;
        this.pullToRefreshEnabled = parcel.readInt() != 0;
        this.loadMoreThreshold = parcel.readInt() != 0;
        this.reuseUnseenItems = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds only strings and ints, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stores the enum by name, so the parcel does not depend on ordinal order. Null is written
        // as a null string.
        parcel.writeString(feedType == null ? null : feedType.name());
        parcel.writeString(sourceId);
        parcel.writeString(sourceTag);
        parcel.writeString(cursor);
        parcel.writeString(containerId);
        parcel.writeString(seedContainerId);
        parcel.writeString(initialItemId);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeInt(hasCursor ? 1 : 0);
        parcel.writeString(queryDate);
        parcel.writeInt(isRootFeed ? 1 : 0);
        parcel.writeInt(pullToRefreshEnabled ? 1 : 0);
        parcel.writeInt(loadMoreThreshold ? 1 : 0);
        parcel.writeInt(reuseUnseenItems ? 1 : 0);
    }
}
