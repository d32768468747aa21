package com.facebook.graphql.model;

import com.facebook.graphql.enums.StoryVisibility;

/** A feed unit that the viewer can hide from the feed. */
public interface HideableUnit extends FeedUnit {
    /** The token that hides this unit; null for a unit whose data carries none (a quick promotion). */
    default String getHideableToken() {
        return null;
    }

    /** The visibility the viewer set on this device (a StoryVisibility name), or null. */
    String getLocalStoryVisibility();

    StoryVisibility getVisibility();
}
