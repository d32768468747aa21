package app.feed;

/** Measures a view's text before it is laid out. */
public interface Measurer {
}
