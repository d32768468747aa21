/*
 * Collects a gallery launch's settings: the attachments and start index are fixed when the builder
 * is made, the source, feed unit and dismiss directions are set afterwards, and build hands the
 * builder to GalleryLaunchParams, which copies every field.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class GalleryLaunchParamsBuilder {
    final ImmutableList attachments;
    final int startIndex;
    public FeedSourceType launchSource = FeedSourceType.UNKNOWN;
    public int dismissDirections;
    StoryHolder feedUnit;

    GalleryLaunchParamsBuilder(ImmutableList attachments, int startIndex) {
        this.attachments = attachments;
        this.startIndex = startIndex;
    }

    public GalleryLaunchParamsBuilder setFeedUnit(StoryHolder feedUnit) {
        this.feedUnit = feedUnit;
        return this;
    }

    public GalleryLaunchParams build() {
        return new GalleryLaunchParams(this);
    }
}
