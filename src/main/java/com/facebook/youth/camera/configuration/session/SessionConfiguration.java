/*
 * Holds a session identifier that is checked for null on construction, is built from a
 * SessionConfigurationBuilder, and is converted to and from JSON through the two classes named in
 * its annotations; equality and hashing depend on sessionId alone.
 */
package com.facebook.youth.camera.configuration.session;

import app.feed.Preconditions6;
import app.feed.SessionConfigurationBuilder;
import app.feed.SessionConfigurationInterface;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = SessionConfiguration$Deserializer.class)
@JsonSerialize(using = SessionConfiguration$Serializer.class)
public final class SessionConfiguration implements SessionConfigurationInterface {

    public final String sessionId;

    public SessionConfiguration(SessionConfigurationBuilder sessionConfigurationBuilder) {
        String sessionId = sessionConfigurationBuilder.sessionId;
        // The same check the deserializer applies, repeated here so builders filled by other code
        // go through it too.
        Preconditions6.checkNotNull(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final int hashCode() {
        return Preconditions6.hash(1, this.sessionId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here admits only SessionConfiguration itself.
        if (!(obj instanceof SessionConfiguration)) {
            return false;
        }
        return Preconditions6.equal(this.sessionId, ((SessionConfiguration) obj).sessionId);
    }
}
