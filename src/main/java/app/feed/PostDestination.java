package app.feed;

/** Where a short-form video post goes (the tap-post event's "destination"). */
public enum PostDestination {
    SHORT_FORM_VIDEO_FEED
}
