/*
 * Read-only story model exposing its id, actors, attachments and attached story.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public interface StoryModel extends ModelValue {
    ImmutableList getActors();

    ProfileIdHolder getAttachedStory();

    ImmutableList getAttachments();

    String getId();
}
