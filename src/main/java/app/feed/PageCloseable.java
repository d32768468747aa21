package app.feed;

/** A gallery page that releases what it holds when the gallery closes it. */
public interface PageCloseable {
    void close();
}
