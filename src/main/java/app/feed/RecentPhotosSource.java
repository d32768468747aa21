/*
 * Model value that can hand back its recent photos as a media holder.
 */
package app.feed;

public interface RecentPhotosSource extends ModelValue {
    HasMedia getRecentPhotos();
}
