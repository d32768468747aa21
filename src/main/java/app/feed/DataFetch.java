package app.feed;

/** A data fetch made for a set of props in its fetch context. */
public abstract class DataFetch {
}
