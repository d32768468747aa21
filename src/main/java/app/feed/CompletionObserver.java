/*
 * Observer subtype that declares no methods of its own.
 */
package app.feed;

public interface CompletionObserver extends Observer {}
