package app.feed;

/**
 * Something holding a resource that its owner gives back by calling close.
 */
public interface Releasable {
    void close();
}
