package app.feed;

/** Handles the clicks on a feed story's menu and ad actions (the story menu helper). */
public interface AdClickHandler {
}
