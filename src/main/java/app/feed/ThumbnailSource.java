package app.feed;

/** Gives the thumbnail that a photo viewer animates from and back into (null: none now). */
public interface ThumbnailSource {
    ThumbnailInfo getInfo();
}
