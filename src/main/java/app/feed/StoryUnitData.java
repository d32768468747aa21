package app.feed;

/** Where in the app a story row is shown (its navigation context), handed on to what it opens. */
public class StoryUnitData {
    public String surface;
}
