package app.feed;

/** Where a video player was opened from (for playback logging). */
public enum PlayerOrigin {
    MEDIA_PICKER,
    MEDIA_GALLERY
}
