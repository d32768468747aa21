/*
 * Implements FetchListener with an empty body and adds no behavior of its own.
 */
package app.feed;

public final class NoOpFetchListener implements FetchListener {
}
