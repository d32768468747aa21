package app.feed;

/** Marks a class that is built from, or works against, an Android Context given by its owner. */
public interface ContextAware {
}
