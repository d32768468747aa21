package app.feed;

/** Postprocessing options of an image request. */
public class _2Q7 {
}
