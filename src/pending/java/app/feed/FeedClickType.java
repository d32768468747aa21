/*
 * Names six feed click kinds by lowercase string and maps event objects to them.
 * parseFromFeedEvent tests event classes in a fixed order and returns the first match.
 */
package app.feed;

public enum FeedClickType {
	
    VIDEO_CLICK("video_click"),
    LIKE_CLICK("like_click"),
    REACTION_CLICK("reaction_click"),
    COMMENT_CLICK("comment_click"),
    SHARE_CLICK("share_click"),
    STORY_SAVED("story_saved");

    public final String mName;

    FeedClickType(String name) {
        this.mName = name;
    }

    public String getName() {
        return this.mName;
    }
    
    /**
     * The instanceof checks run top to bottom, so if one event class extends another, the earlier
     * check wins. Note that StoryEvent2 maps to VIDEO_CLICK and DownloadStartEvent maps to
     * REACTION_CLICK.
     */
    public static FeedClickType parseFromFeedEvent(MessagingBaseModel event) {
        if (event instanceof StoryEvent2) {
            return VIDEO_CLICK;
        }
        if (event instanceof LikeEvent) {
            return LIKE_CLICK;
        }
        if (event instanceof DownloadStartEvent) {
            return REACTION_CLICK;
        }
        if (event instanceof CommentEvent) {
            return COMMENT_CLICK;
        }
        if (event instanceof ShareEvent) {
            return SHARE_CLICK;
        }
        if (event instanceof SaveEvent) {
            return STORY_SAVED;
        }
        // Reached for a null event, since instanceof is false on null, and for any unlisted event
        // class.
        return null;
    }
}
