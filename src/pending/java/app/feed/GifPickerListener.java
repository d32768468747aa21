/*
 * Marker interface that adds no members to ComponentListener.
 */
package app.feed;

public interface GifPickerListener extends ComponentListener {}
