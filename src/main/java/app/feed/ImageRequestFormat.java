package app.feed;

/** The image format that a query asks the server for. */
public enum ImageRequestFormat {
    IMAGEJPEG,
    IMAGEWEBP,
    IMAGEPNG
}
