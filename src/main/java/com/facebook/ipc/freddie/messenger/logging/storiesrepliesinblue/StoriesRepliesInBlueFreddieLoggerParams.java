/*
 * Logger params for a thread opened as a reply to a story. The entry point, product type and
 * source are all the fixed ENTRY_POINT, and the mechanism and event source come from the
 * entry-point tag. The story, bucket and viewer role travel as annotations. Building draws a new
 * UUID session id, and a parcel round trip keeps it, with reads in writeToParcel's order.
 */
package com.facebook.ipc.freddie.messenger.logging.storiesrepliesinblue;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.StoriesRepliesInBlueFreddieLoggerParamsBuilder;

import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableMap;

import java.util.UUID;

/**
 * The logger params of a story-reply thread: the entry point is FB_STORIES, the entry-point tag
 * ("fb_story:stories_jewel_notification") names the mechanism, and the story, its bucket and the viewer's role
 * (producer or consumer) go with every log as annotations.
 */
public final class StoriesRepliesInBlueFreddieLoggerParams implements FreddieLoggerParams {
    /**
     * Returned by getEntryPoint, getProductType and getSource alike, whatever the tag says.
     */
    public static final String ENTRY_POINT = "FB_STORIES";
    public final String entryPointTag;
    public final ThreadKey threadKey;
    public final long timestamp;
    public final String storyId;
    public final String bucketId;
    public final String viewerRole;
    public final String sessionId;

    public static final Parcelable.Creator<StoriesRepliesInBlueFreddieLoggerParams> CREATOR =
            new Parcelable.Creator<StoriesRepliesInBlueFreddieLoggerParams>() {
                @Override
                public StoriesRepliesInBlueFreddieLoggerParams createFromParcel(Parcel parcel) {
                    return new StoriesRepliesInBlueFreddieLoggerParams(parcel);
                }

                @Override
                public StoriesRepliesInBlueFreddieLoggerParams[] newArray(int size) {
                    return new StoriesRepliesInBlueFreddieLoggerParams[size];
                }
            };

    public StoriesRepliesInBlueFreddieLoggerParams(StoriesRepliesInBlueFreddieLoggerParamsBuilder builder) {
        this.entryPointTag = builder.entryPointTag;
        this.threadKey = builder.threadKey;
        this.timestamp = builder.timestamp;
        this.storyId = builder.storyId;
        this.bucketId = builder.bucketId;
        this.viewerRole = builder.viewerRole;
        // A fresh random session id for each params built; the parcel constructor reads the stored
        // one instead.
        this.sessionId = UUID.randomUUID().toString();
    }

    public StoriesRepliesInBlueFreddieLoggerParams(Parcel parcel) {
        this.entryPointTag = parcel.readString();
        this.threadKey = (ThreadKey) parcel.readParcelable(ThreadKey.class.getClassLoader());
        this.timestamp = parcel.readLong();
        this.storyId = parcel.readString();
        this.bucketId = parcel.readString();
        this.viewerRole = parcel.readString();
        this.sessionId = parcel.readString();
    }

    @Override
    public String getEntryPoint() {
        return ENTRY_POINT;
    }

    @Override
    public String getProductType() {
        return ENTRY_POINT;
    }

    @Override
    public String getSource() {
        return ENTRY_POINT;
    }

    @Override
    public String getMechanism() {
        // Takes what follows the first colon: "fb_story:stories_jewel_notification" gives
        // "stories_jewel_notification", and a tag with no colon is returned whole.
        int colon = entryPointTag.indexOf(':');
        return colon < 0 ? entryPointTag : entryPointTag.substring(colon + 1);
    }

    @Override
    public String getEventSource() {
        return entryPointTag;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public long getInstanceId() {
        // The builder's timestamp, which is also written to the parcel, so a restored params keeps
        // the same instance id.
        return timestamp;
    }

    /** The story, bucket and viewer role that are known. */
    @Override
    public ImmutableMap getExtraAnnotations() {
        // Only non-null values are put, because ImmutableMap rejects null values; with all three
        // null the result is an empty map. Each key is put at most once, so the builder never sees
        // a duplicate key.
        ImmutableMap.Builder annotations = ImmutableMap.builder();
        if (storyId != null) {
            annotations.put("story_id", storyId);
        }
        if (bucketId != null) {
            annotations.put("bucket_id", bucketId);
        }
        if (viewerRole != null) {
            annotations.put("viewer_role", viewerRole);
        }
        return annotations.build();
    }

    @Override
    public Object getSourceData() {
        // The story id alone stands for the source data, and is null when no story id was set.
        return storyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(entryPointTag);
        parcel.writeParcelable(threadKey, flags);
        parcel.writeLong(timestamp);
        parcel.writeString(storyId);
        parcel.writeString(bucketId);
        parcel.writeString(viewerRole);
        // The session id is written last to match the last read, so a restored params logs under
        // the same session.
        parcel.writeString(sessionId);
    }
}
