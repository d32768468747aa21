/*
 * Model value that gives the collection of living room videos.
 */
package app.feed;

public interface LivingRoomVideoSource extends ModelValue {
    LivingRoomVideoCollection getLivingRoomVideoCollection();
}
