/*
 * Maps a unit's local visibility string to a StoryVisibility constant, using VISIBLE when the
 * string is null or names no constant.
 */
package app.feed;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.HideableUnit;

public final class StoryVisibilityUtil {
    public static final StoryVisibility DEFAULT_VISIBILITY =
            StoryVisibility.VISIBLE;

    public static StoryVisibility getStoryVisibility(HideableUnit unit) {
        String visibility = unit.getLocalStoryVisibility();
        if (visibility == null) {
            return DEFAULT_VISIBILITY;
        }

        try {
            // valueOf matches names exactly, case included; a string naming no constant throws and
            // falls back to the default.
            return StoryVisibility.valueOf(visibility);
        } catch (IllegalArgumentException e) {
            return DEFAULT_VISIBILITY;
        }
    }
}
