package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a composer publishes: the composer session, where it came from, the text, and when the post
 * was made (schemaVersion tells how a stored copy was written).
 */
public class PublishPostParams implements Parcelable {
    public final String sessionId;
    public final String composerSessionId;
    /** The media attached to the post, or null for a text post. */
    public com.google.common.collect.ImmutableList attachments;
    public final String composerSource;
    public final String caption;
    public final String description;
    public final int schemaVersion;
    public final long createdTime;
    /** The posting user and how the post publishes (now, scheduled, draft), when known. */
    public String userId;
    public String publishMode;

    public PublishPostParams(String sessionId, String composerSessionId, String composerSource, String caption,
            String description, int schemaVersion, long createdTime) {
        this.sessionId = sessionId;
        this.composerSessionId = composerSessionId;
        this.composerSource = composerSource;
        this.caption = caption;
        this.description = description;
        this.schemaVersion = schemaVersion;
        this.createdTime = createdTime;
    }

    public PublishPostParams(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt(), parcel.readLong());
        java.util.List items = new java.util.ArrayList();
        parcel.readList(items, PublishPostParams.class.getClassLoader());
        attachments = items.isEmpty() ? null : com.google.common.collect.ImmutableList.copyOf(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(sessionId);
        parcel.writeString(composerSessionId);
        parcel.writeString(composerSource);
        parcel.writeString(caption);
        parcel.writeString(description);
        parcel.writeInt(schemaVersion);
        parcel.writeLong(createdTime);
        parcel.writeList(attachments);
    }

    public static final Creator<PublishPostParams> CREATOR = new Creator<PublishPostParams>() {
        @Override
        public PublishPostParams createFromParcel(Parcel parcel) {
            return new PublishPostParams(parcel);
        }

        @Override
        public PublishPostParams[] newArray(int size) {
            return new PublishPostParams[size];
        }
    };
}
