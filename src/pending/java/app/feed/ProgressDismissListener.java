/*
 * Event callback that asks the fragment's progress controller to update when any event is
 * dispatched; it ignores the event and its argument and always returns null.
 */
package app.feed;

import com.facebook.feed.storyunderstanding.StoryUnderstandingFragment;

public final class ProgressDismissListener implements EventCallback {
    public final StoryUnderstandingFragment fragment;

    public ProgressDismissListener(StoryUnderstandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent event, Object o) {
        ProgressController progressController = this.fragment.recyclerController;
        // The controller field may be unset, and then the dispatch does nothing.
        if (progressController != null) {
            progressController.update(1, true);
        }
        return null;
    }
}
