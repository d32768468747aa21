package app.feed;

/** A camera session's configuration: the id of the session it belongs to. */
public interface SessionConfigurationInterface {
    String getSessionId();
}
