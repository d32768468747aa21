/*
 * Checked exception with a fixed message about adding a duplicate fetch operation.
 */
package app.feed;

public final class DuplicateFetchException extends Exception {
    public DuplicateFetchException() {
        super("Cannot add duplicate fetch operation");
    }
}
