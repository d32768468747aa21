package app.feed;

/**
 * Marks the inspiration tutorial links the private URI handler takes (host
 * "inspiration_tutorial"); the handler passes their query parameters on as extras.
 */
public final class InspirationUriHandler {
    public static final String HOST = "inspiration_tutorial";
}
