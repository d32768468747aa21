package app.feed;

/** Postprocessing options of an image request. */
public class Postprocessor {
}
