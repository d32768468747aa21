package app.feed;

import java.util.UUID;

/**
 * The avatar flow's analytics session in one activity (binding 25393): its id, which every avatar
 * event carries; a new one starts when the person backs out of the finish screen.
 */
public final class AvatarEditorMetadata {
    public String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }
}
