/*
 * Single-method contract for cancelling work; prefetch returns it so callers can drop a prefetch.
 */
package app.feed;

public interface Disposable {
    void cancel();
}
