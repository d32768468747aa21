package com.facebook.messaging.model.messages;

import app.feed.ParticipantSource;
import com.facebook.user.model.UserKey;

/** Who takes part in a thread: the user's key, the name shown for them, and where the entry came from. */
public final class ParticipantInfo {
    public final UserKey userKey;
    public final String name;
    public final String emailAddress;
    public final String phoneNumber;
    public final String smsParticipantFbid;
    public final boolean isCommerce;
    public final ParticipantSource source;

    public ParticipantInfo(UserKey userKey, String name, String emailAddress, String phoneNumber,
            String smsParticipantFbid, boolean isCommerce, ParticipantSource source) {
        this.userKey = userKey;
        this.name = name;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.smsParticipantFbid = smsParticipantFbid;
        this.isCommerce = isCommerce;
        this.source = source;
    }
}
