/*
 * Describes a tagging panel that exposes its profile, toggle listener, anchor and feedback views,
 * title, subtitle and expansion state, and that can collapse and take popover callbacks.
 */
package app.feed;

import android.view.View;

import com.facebook.tagging.model.TaggingProfile;

public interface TaggingPanel {
    TaggingProfile getTaggingProfile();

    ToggleListener3 getToggleListener();

    View getAnchorView();

    String getTitle();

    String getSubtitle();

    View getFeedbackView();

    boolean isExpanded();

    void collapse();

    void setCallback(UfiPopoverCallbacks ufiPopoverCallbacks);
}
