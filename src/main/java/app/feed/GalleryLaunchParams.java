package app.feed;

import com.google.common.collect.ImmutableList;

/** What a media gallery opens: the media attachments, the first shown, where it came from. */
public final class GalleryLaunchParams {
    public final ImmutableList attachments;
    public final int startIndex;
    public final FeedSourceType launchSource;
    public final StoryHolder feedUnit;
    public final int dismissDirections;

    GalleryLaunchParams(GalleryLaunchParamsBuilder builder) {
        this.attachments = builder.attachments;
        this.startIndex = builder.startIndex;
        this.launchSource = builder.launchSource;
        this.feedUnit = builder.feedUnit;
        this.dismissDirections = builder.dismissDirections;
    }

    /** startIndex -1: the gallery starts at its first item. */
    public static GalleryLaunchParamsBuilder builder(ImmutableList attachments, int startIndex) {
        return new GalleryLaunchParamsBuilder(attachments, startIndex);
    }
}
