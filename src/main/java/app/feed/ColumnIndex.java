package app.feed;

/** The column set a feed-ranking printer (CrfPrinter) lays its signals out by; each signal keeps a reference to it. */
public final class ColumnIndex {
}
