package app.feed;

/** The outline a shape component draws. */
public enum ShapeType {
    RECTANGLE,
    ROUNDED_RECTANGLE,
    CIRCLE
}
