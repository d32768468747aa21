package app.feed;

import java.util.UUID;

/**
 * One upload's analytics session: the id its events are logged under.
 */
public final class UploadSession {
    public final String sessionId = UUID.randomUUID().toString();
}
