package app.feed;

/** The competition a video was entered in, as a tooltip names it. */
public final class CompetitionData {
    public final String name;

    public CompetitionData(String name) {
        this.name = name;
    }
}
