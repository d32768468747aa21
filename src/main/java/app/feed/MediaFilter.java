package app.feed;

/** Which of the device's media a query reads. */
public enum MediaFilter {
    /** Photos, without animated GIFs. */
    PHOTO_ONLY_EXCLUDING_GIFS,
    /** Every photo and video. */
    ALL
}
