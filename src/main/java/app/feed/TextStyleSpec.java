package app.feed;

/** The text style (size, weight, colour) a view's text is drawn in. */
public interface TextStyleSpec {
}
