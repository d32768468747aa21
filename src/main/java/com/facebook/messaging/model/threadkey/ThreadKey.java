package com.facebook.messaging.model.threadkey;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.Constants;
import app.feed.ThreadKeyTypeParser;

/**
 * Identifies one Messenger thread: a group thread (also an SMS group or Tincan thread) by its thread fbid, or a
 * one-to-one thread by the other user's and the viewer's ids. The type is one of the thread codes of
 * {@link Constants} (GROUP, ONE_TO_ONE, SMS_GROUP, TINCAN). The second names (threadFbid,
 * recipientId, ...) are the names other files give the same values.
 */
public final class ThreadKey implements Parcelable {
    public static final Parcelable.Creator<ThreadKey> CREATOR = new Parcelable.Creator<ThreadKey>() {
        @Override
        public ThreadKey createFromParcel(Parcel parcel) {
            return new ThreadKey(ThreadKeyTypeParser.parse(parcel.readString()), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public ThreadKey[] newArray(int size) {
            return new ThreadKey[size];
        }
    };

    public final Integer type;
    public final long threadFbId;
    public final long otherUserId;
    public final long userId;
    public final long pendingThreadId;
    /** The thread's id: the thread fbid of a group thread, the other user's id of a one-to-one thread. */
    public final long id;
    public final long threadId;
    public final long threadFbid;
    public final long otherUserFbid;
    public final long recipientId;
    public final long ownerId;
    public final Long boxedId;

    public ThreadKey(Integer type, long threadFbId, long otherUserId, long userId, long pendingThreadId) {
        this.type = type;
        this.threadFbId = threadFbId;
        this.otherUserId = otherUserId;
        this.userId = userId;
        this.pendingThreadId = pendingThreadId;
        this.id = type == Constants.ONE_TO_ONE ? otherUserId : threadFbId;
        this.threadId = id;
        this.threadFbid = threadFbId;
        this.otherUserFbid = otherUserId;
        this.recipientId = otherUserId;
        this.ownerId = userId;
        this.boxedId = Long.valueOf(id);
    }

    /** The key of a group thread. */
    public static ThreadKey forGroupThread(long threadFbId) {
        return new ThreadKey(Constants.GROUP, threadFbId, -1L, -1L, -1L);
    }

    /** The key of the one-to-one thread between the viewer and another user. */
    public static ThreadKey forOneToOneThread(long otherUserId, long userId) {
        return new ThreadKey(Constants.ONE_TO_ONE, -1L, otherUserId, userId, -1L);
    }

    public static boolean isGroupThread(ThreadKey key) {
        return key != null && key.isGroupThread();
    }

    public static boolean isSmsThread(ThreadKey key) {
        return key != null && key.type == Constants.SMS_GROUP;
    }

    public boolean isGroupThread() {
        return type == Constants.GROUP;
    }

    public boolean isGroup() {
        return isGroupThread();
    }

    /** A one-to-one thread is the canonical thread between two users. */
    public boolean isCanonical() {
        return type == Constants.ONE_TO_ONE;
    }

    public long getId() {
        return id;
    }

    public Long getThreadId() {
        return boxedId;
    }

    public Long getCacheKey() {
        return boxedId;
    }

    public long getFbid() {
        return threadFbId;
    }

    public long getThreadFbid() {
        return threadFbId;
    }

    /** The id the server takes as "thread id or other user fbid". */
    public String toIdString() {
        return String.valueOf(id);
    }

    /** The type and all ids, as one string that tells every key apart. */
    public String toKeyString() {
        return ThreadKeyTypeParser.typeName(type) + ":" + threadFbId + ":" + otherUserId + ":" + userId + ":" + pendingThreadId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadKey)) {
            return false;
        }
        ThreadKey other = (ThreadKey) obj;
        return type.equals(other.type) && threadFbId == other.threadFbId && otherUserId == other.otherUserId
                && userId == other.userId && pendingThreadId == other.pendingThreadId;
    }

    @Override
    public int hashCode() {
        return toKeyString().hashCode();
    }

    @Override
    public String toString() {
        return toKeyString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ThreadKeyTypeParser.typeName(type));
        parcel.writeLong(threadFbId);
        parcel.writeLong(otherUserId);
        parcel.writeLong(userId);
        parcel.writeLong(pendingThreadId);
    }
}
