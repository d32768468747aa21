package com.facebook.graphql.model;

import com.facebook.graphql.enums.StoryVisibility;

/** A feed unit that the viewer can hide from the feed. */
public interface HideableUnit extends FeedUnit {
    String getHideableToken();

    /** The visibility the viewer set on this device (a StoryVisibility name), or null. */
    String getLocalStoryVisibility();

    StoryVisibility getVisibility();
}
