package app.feed;

/** The player or screen that a video's share sheet was opened from. */
public enum ShareDialogSource {
    LIVE_PLAYER,
    SOCIAL_PLAYER,
    GAMESHOW_PLAYER,
    LIVING_ROOM,
    NEWSFEED_SHARESHEET
}
