/*
 * Sets the title of the cover photo reposition screen when an event arrives, choosing between a
 * drag prompt and a preview title. Nothing happens if the activity has no title bar.
 */
package app.feed;

import android.view.accessibility.AccessibilityManager;

import com.facebook.lasso.R;
import com.facebook.timeline.coverphoto.activity.CoverPhotoRepositionActivity;

public final class CoverPhotoTitleBarUpdater extends VideoItemSpecBase {
    public final CoverPhotoRepositionActivity activity;
    public final boolean isNewCover;
    public final boolean isPreviewing;
    public final boolean isRepositioned;

    @Override
    public final void onEvent(Event event) {
        // Events that are not a VideoItemSpec throw ClassCastException here.
        VideoItemSpec videoItemSpec = (VideoItemSpec) event;
        boolean touchExplorationActive = false;
        if (this.activity.titleBar != null) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) this.activity.getApplicationContext().getSystemService("accessibility");
            if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                touchExplorationActive = true;
            }
            // The drag prompt needs all five conditions: a cover that is not new, not repositioned
            // and not being previewed, touch exploration off, and an enabled item. If any one
            // fails, the preview title is shown.
            if (!this.isNewCover && !this.isRepositioned && !this.isPreviewing && !touchExplorationActive && videoItemSpec.enabled) {
                this.activity.titleBar.setTitle(R.string.timeline_coverphoto_drag);
            } else {
                this.activity.titleBar.setTitle(R.string.timeline_cover_preview);
            }
        }
    }

    /**
     * Argument order differs from field order: z is isNewCover, z2 is isRepositioned and z3 is
     * isPreviewing.
     */
    public CoverPhotoTitleBarUpdater(CoverPhotoRepositionActivity coverPhotoRepositionActivity, boolean z, boolean z2, boolean z3) {
        this.activity = coverPhotoRepositionActivity;
        this.isNewCover = z;
        this.isRepositioned = z2;
        this.isPreviewing = z3;
    }
}
