package app.feed;

/** What one query of a surface has shown: its key, its data (null while none came) and where it came from. */
public class SectionState2 {
    public final String key;
    public Object data;
    public FeedFreshness freshness;

    public SectionState2(String key) {
        this.key = key;
    }
}
