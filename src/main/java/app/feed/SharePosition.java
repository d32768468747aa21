/*
 * Holder pairing a StoryHolder share target with an index and count, all final.
 */
package app.feed;

public final class SharePosition {
    public final int index;
    public final int count;
    public final StoryHolder shareTarget;

    public SharePosition(StoryHolder storyHolder, int index, int count) {
        this.index = index;
        this.count = count;
        this.shareTarget = storyHolder;
    }
}
