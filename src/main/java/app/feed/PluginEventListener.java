/*
 * Marker type that declares nothing beyond ChannelFeedCallbacks; implementers get exactly its
 * callbacks.
 */
package app.feed;

public interface PluginEventListener extends ChannelFeedCallbacks {}
