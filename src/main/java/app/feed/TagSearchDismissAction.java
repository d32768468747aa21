package app.feed;

/** Tells the FRX flow that the tag search screen closes. */
public class TagSearchDismissAction {
}
