package app.feed;

/** The extra variables of a video chaining page's query: the videos around the one the chain started from. */
public final class SurroundingMap extends MapHolder3 {
}
