/*
 * Names the kinds of section a channel feed can hold; the enum has no behaviour of its own.
 */
package app.feed;

public enum ChannelFeedSectionType {
    RELATED_VIDEOS,
    SINGLE_PUBLISHER,
    HASHTAG,
    SUBTOPIC,
    TOPIC
}
