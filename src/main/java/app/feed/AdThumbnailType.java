package app.feed;

/** What an ad's thumbnail shows: the advertiser's profile picture or a frame of the video. */
public enum AdThumbnailType {
    PROFILE,
    THUMBNAIL
}
