/*
 * Enumerates the seven button highlight values, NONE among them, that callers choose between.
 */
package app.feed;

public enum ButtonHighlight {
    NONE,
    PHOTO,
    STICKER,
    GIF,
    FILE,
    PLACE_RECOMMENDATION,
    AVATAR
}
