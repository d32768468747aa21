/*
 * Holds one thread-list entry, with each value copied from a ThreadSummaryBuilder at construction.
 * Every field is final, so changing a summary means building a new one.
 */
package com.facebook.messaging.model.threads;

import android.net.Uri;
import app.feed.ThreadCustomization2;
import app.feed.ThreadSummaryBuilder;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

/** What a thread list shows of one thread: its key, name, participants and picture. */
public final class ThreadSummary {
    public final ThreadKey threadKey;
    public final String name;
    public final ImmutableList<ThreadParticipant> participants;
    public final ThreadCustomization2 customization;
    public final Uri imageUri;

    public ThreadSummary(ThreadSummaryBuilder builder) {
        this.threadKey = builder.threadKey;
        this.name = builder.name;
        // The builder's list is stored by reference; because it is an ImmutableList, it cannot be
        // changed through this field.
        this.participants = builder.participants;
        this.customization = builder.customization;
        this.imageUri = builder.imageUri;
    }
}
