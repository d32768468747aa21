package app.feed;

/** What a logged action adds to its context's fields: the surface, one optional key/value, the sponsored flag and a url. */
public final class ActionParams {
    public final String surface;
    public final String key;
    public final String value;
    public final boolean sponsored;
    public final String url;

    public ActionParams(String surface, String key, String value, boolean sponsored, String url) {
        this.surface = surface;
        this.key = key;
        this.value = value;
        this.sponsored = sponsored;
        this.url = url;
    }
}
