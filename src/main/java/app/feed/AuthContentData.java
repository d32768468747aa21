package app.feed;

/** The title and subtitle a checkout gives its PIN screen (auth content from the back end). */
public final class AuthContentData {
    public final String title;
    public final String subtitle;

    public AuthContentData(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
