package app.feed;

/** A kind of performance marker that the React debug overlay can show: its title and summary. */
public final class MarkerType {
    public final String title;
    public final String summary;

    public MarkerType(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }
}
