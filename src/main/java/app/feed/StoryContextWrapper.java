package app.feed;

/** The story an attachment is shown in, handed to its components as a tree prop. */
public class StoryContextWrapper {
    public final StoryHolder holder;

    public StoryContextWrapper(StoryHolder holder) {
        this.holder = holder;
    }
}
