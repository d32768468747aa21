package app.feed;

/**
 * A link to open, as IntentFactory.getIntent takes it.
 */
public final class IntentParams {
    public final String uri;

    public IntentParams(String uri) {
        this.uri = uri;
    }
}
