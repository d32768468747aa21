/*
 * Abstract Column fixed to the name "is_gap_story" with 5 and false.
 */
package app.feed;

public abstract class GapStoryFeedField extends Column {
    public GapStoryFeedField() {
        super("is_gap_story", 5, false);
    }
}
