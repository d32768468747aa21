/*
 * Declares no methods, so implementing it adds only a type tag.
 */
package app.feed;

public interface PlaceholderMarker {
}
