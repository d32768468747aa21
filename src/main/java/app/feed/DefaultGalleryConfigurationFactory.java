/*
 * An empty final class that implements AttributeKey; GalleryConfiguration uses one shared instance
 * of it as its key.
 */
package app.feed;

public final class DefaultGalleryConfigurationFactory implements AttributeKey {
}
