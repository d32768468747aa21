/*
 * Model value that exposes the living room videos as an immutable list.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public interface LivingRoomVideoCollection extends ModelValue {
    ImmutableList getVideos();
}
