package app.feed;

/** How complete the encoded image handed to a decoder is. */
public enum ImageQuality {
    FULL
}
