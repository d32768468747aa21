package app.feed;

/** Outline of a background shape. */
public enum ShapeType2 {
    CIRCULAR,
    RECTANGLE
}
