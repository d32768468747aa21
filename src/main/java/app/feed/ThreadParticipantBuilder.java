/*
 * Holds only the participant info, as a public field.
 */
package app.feed;

import com.facebook.messaging.model.messages.ParticipantInfo;

/** Builds a ThreadParticipant. */
public final class ThreadParticipantBuilder {
    public ParticipantInfo participantInfo;
}
