/*
 * Wraps the participant info copied from a ThreadParticipantBuilder, storing the builder's value
 * exactly as it is.
 */
package com.facebook.messaging.model.threads;

import app.feed.ThreadParticipantBuilder;
import com.facebook.messaging.model.messages.ParticipantInfo;

/** One participant of a thread. */
public final class ThreadParticipant {
    public final ParticipantInfo participantInfo;

    public ThreadParticipant(ThreadParticipantBuilder builder) {
        this.participantInfo = builder.participantInfo;
    }
}
