package com.facebook.ipc.freddie.messenger;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Who the thread of a Freddie session is with: the other user of a one-to-one thread (null in a
 * group) and when that user was last active, which presence updates set.
 */
public final class FreddieThreadInfo {
    /** Within this long of the last activity a user counts as active. */
    public static final long ACTIVE_WINDOW_MS = 15L * 60L * 1000L;

    public final Long userId;
    public final long contactId;
    public volatile long lastActiveTime;

    public FreddieThreadInfo(ThreadKey threadKey) {
        this.userId = threadKey != null && threadKey.otherUserId > 0 ? Long.valueOf(threadKey.otherUserId) : null;
        this.contactId = threadKey == null ? 0L : (threadKey.otherUserId > 0 ? threadKey.otherUserId : threadKey.threadFbId);
    }

    /** Presence is shown for a thread with one other user. */
    public boolean isPresenceEnabled() {
        return userId != null;
    }

    public boolean isActive() {
        return lastActiveTime > 0 && System.currentTimeMillis() - lastActiveTime < ACTIVE_WINDOW_MS;
    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }
}
