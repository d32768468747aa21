package app.feed;

import android.view.View;

/**
 * Switches the tag panel's mode when one of its tag buttons is clicked.
 * Clicking the button of the mode that is already active turns tagging off.
 */
public final class TagButtonClickListener implements View.OnClickListener {
    public final TagPanel tagPanel;
    public TagButtonClickListener(TagPanel tagPanel) {
        this.tagPanel = tagPanel;
    }

    /**
     * Handles the behavior expected based on which of the predetermined set
     * of buttons was clicked and the current state of the tagging panel.
     *
     * @param view The view associated to this event.
     */
    @Override
    public final void onClick(View view) {
        TagMode mode;
        TagPanel tagPanel;
        // The view-people button and its icon both select PEOPLE_VIEW.
        if (view != this.tagPanel.viewPeopleButton && view !=
                this.tagPanel.viewPeopleIcon) {
            if (view == this.tagPanel.editPeopleButton) {
                TagAnalyticsLogger.log(this.tagPanel.loggingContext,
                        "click_edit_people_tag_button");
                mode = TagMode.PEOPLE_EDIT;
                tagPanel = this.tagPanel;
            } else if (view != this.tagPanel.productButton) {
                // Clicks on any other view are ignored and nothing is logged.
                return;
            } else {
                TagAnalyticsLogger.log(this.tagPanel.loggingContext,
                        "click_product_tag_button");
                mode = TagMode.PRODUCT;
                tagPanel = this.tagPanel;
            }
        } else {
            TagAnalyticsLogger.log(this.tagPanel.loggingContext,
                    "click_view_people_tag_button");
            mode = TagMode.PEOPLE_VIEW;
            tagPanel = this.tagPanel;
        }
        // Tapping the active mode again sets the mode to NONE, so each button toggles its own
        // mode.
        if (tagPanel.currentMode == mode) {
            this.tagPanel.setMode(TagMode.NONE);
        } else {
            this.tagPanel.setMode(mode);
        }
    }
}
