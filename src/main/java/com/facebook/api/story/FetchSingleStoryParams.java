package com.facebook.api.story;

import app.feed.FetchPolicy2;

/**
 * What to fetch of one story: its id (null when the query names the story itself), the fetch
 * policy, and whether the story's rich-text style and the style's overlay animation are asked for.
 */
public class FetchSingleStoryParams {
    public final String storyId;
    public final FetchPolicy2 fetchPolicy;
    public final boolean fetchRichTextStyle;
    public final boolean fetchAnimationStyle;

    public FetchSingleStoryParams(String storyId, FetchPolicy2 fetchPolicy, boolean fetchRichTextStyle,
            boolean fetchAnimationStyle) {
        this.storyId = storyId;
        this.fetchPolicy = fetchPolicy;
        this.fetchRichTextStyle = fetchRichTextStyle;
        this.fetchAnimationStyle = fetchAnimationStyle;
    }
}
