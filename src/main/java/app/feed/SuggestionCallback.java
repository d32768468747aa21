/*
 * Empty interface in the feed package with no methods for implementers to supply.
 */
package app.feed;

public interface SuggestionCallback {
}
