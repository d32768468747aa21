/*
 * Holds a post to publish and moves it between components as a Parcel. It is built either from
 * session, source, text, schema version and time, leaving the share fields empty, or from a share
 * builder that fills them too. PostParamsWrapper reads its session ids, userId, composerSource and
 * publishMode. attachments, userId and publishMode are not final and can be set after
 * construction, and the Parcel constructor and writeToParcel handle the same sixteen values in the
 * same order.
 */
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
    /** A share's parts: who posts, what is shared, where it goes (target id and privacy JSON), its tracking. */
    public final String actorId;
    public final String shareableId;
    public final long targetId;
    public final String privacy;
    public final String trackingJson;
    public final String navigationTag;
    /** The posting user and how the post publishes (now, scheduled, draft), when known. */
    public String userId;
    public String publishMode;

    /**
     * Share fields come out null and targetId 0, while userId, publishMode and attachments stay
     * null until a caller sets them.
     */
    public PublishPostParams(String sessionId, String composerSessionId, String composerSource, String caption,
            String description, int schemaVersion, long createdTime) {
        this.sessionId = sessionId;
        this.composerSessionId = composerSessionId;
        this.composerSource = composerSource;
        this.caption = caption;
        this.description = description;
        this.schemaVersion = schemaVersion;
        this.createdTime = createdTime;
        this.actorId = null;
        this.shareableId = null;
        this.targetId = 0;
        this.privacy = null;
        this.trackingJson = null;
        this.navigationTag = null;
    }

    /** A share to publish: the message as its caption, the shared entity and its destination. */
    public PublishPostParams(app.feed.PublishPostParamsBuilder builder) {
        // Both session ids take the builder's composer session id, so PostParamsWrapper's
        // getSessionId and getLogSession return the same value for a share.
        this.sessionId = builder.composerSessionId;
        this.composerSessionId = builder.composerSessionId;
        this.composerSource = builder.sourceType;
        this.caption = builder.message;
        this.description = builder.privacyDescription;
        // A share is built at schema version 0 whatever the builder holds.
        this.schemaVersion = 0;
        this.createdTime = builder.composerStartTime;
        this.actorId = builder.actorId;
        // The actor counts as the posting user, and publishMode is left null.
        this.userId = builder.actorId;
        this.shareableId = builder.shareableId;
        // Without destination params a share gets targetId 0 and null privacy, the same values the
        // plain constructor gives.
        this.targetId = builder.feedDestinationParams == null ? 0 : builder.feedDestinationParams.A00;
        this.privacy = builder.feedDestinationParams == null ? null : builder.feedDestinationParams.A04;
        this.trackingJson = builder.trackingJson;
        this.navigationTag = builder.navigationTag;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, so moving a read or a write on
     * one side only shifts every later field onto the wrong value.
     */
    public PublishPostParams(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.composerSessionId = parcel.readString();
        this.composerSource = parcel.readString();
        this.caption = parcel.readString();
        this.description = parcel.readString();
        this.schemaVersion = parcel.readInt();
        this.createdTime = parcel.readLong();
        // readList fills a fresh list, and an empty result becomes null, so an attachments list
        // written empty comes back null, the same as a text post.
        java.util.List items = new java.util.ArrayList();
        parcel.readList(items, PublishPostParams.class.getClassLoader());
        attachments = items.isEmpty() ? null : com.google.common.collect.ImmutableList.copyOf(items);
        this.actorId = parcel.readString();
        this.shareableId = parcel.readString();
        this.targetId = parcel.readLong();
        this.privacy = parcel.readString();
        this.trackingJson = parcel.readString();
        this.navigationTag = parcel.readString();
        // userId and publishMode are read last, so a builder-made share keeps its actor as userId
        // across the parcel.
        this.userId = parcel.readString();
        this.publishMode = parcel.readString();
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
        // writeList writes each element by its own type, so every attachment must be a type Parcel
        // can write.
        parcel.writeList(attachments);
        parcel.writeString(actorId);
        parcel.writeString(shareableId);
        parcel.writeLong(targetId);
        parcel.writeString(privacy);
        parcel.writeString(trackingJson);
        parcel.writeString(navigationTag);
        parcel.writeString(userId);
        parcel.writeString(publishMode);
    }

    /**
     * Rebuilds instances through the Parcel constructor, so any new field needs a read there and a
     * matching write in writeToParcel.
     */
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
