package app.feed;

/** Collects the fields of a camera SessionConfiguration (its session id). */
public final class SessionConfigurationBuilder {
    public String sessionId;
}
