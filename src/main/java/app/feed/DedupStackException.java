/*
 * Unchecked exception with no members; the cache builds one to capture a stack trace for its dedup
 * logs.
 */
package app.feed;

public final class DedupStackException extends RuntimeException {
}
