/*
 * Forwards the live session's progress value into the feedback and share UI. While the input
 * controller is bound, each update is stored as the container's slider value. It is truncated to
 * whole units for the share dialog, its timestamp controls and the timestamp indicator, and passed
 * unrounded to the comment controller. The input controller adds this listener to the session
 * controller when it attaches its view and removes it on unbind.
 */
package app.feed;

import android.widget.CompoundButton;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

public final class FeedbackSliderListener implements ProgressListener {
    public final LiveFeedbackInputController controller;

    public FeedbackSliderListener(LiveFeedbackInputController liveFeedbackInputController) {
        this.controller = liveFeedbackInputController;
    }

    @Override
    public final void onAlphaChanged(Float f) {
        LiveFeedbackInputController liveFeedbackInputController = this.controller;
        // Updates that arrive while the controller is unbound are dropped.
        if (liveFeedbackInputController.isBound()) {
            FeedbackContainerController containerController = (FeedbackContainerController) ServiceLocator2.resolve(0, 34334, liveFeedbackInputController.injector);
            containerController.sliderValue = f.floatValue();
            ShareDialogController shareDialogController = (ShareDialogController) ServiceLocator2.resolve(8, 34257, containerController.injector);
            // The cast truncates toward zero, so 12.7 becomes 12, while the comment controller at
            // the end still receives 12.7.
            int i = (int) containerController.sliderValue;
            shareDialogController.timestamp = i;
            FacecastShareDialog facecastShareDialog = shareDialogController.shareDialog;
            if (facecastShareDialog != null) {
                ShareDialogViewHolder shareDialogViewHolder = facecastShareDialog.shareViewHolder;
                // The view holder is updated only when it has a toggle and its model allows
                // timestamps.
                if (!(shareDialogViewHolder == null || shareDialogViewHolder.timestampToggle == null || !shareDialogViewHolder.model.isTimestampEnabled())) {
                    shareDialogViewHolder.timestamp = i;
                    // Formatted text is applied only while the toggle is unchecked; a checked
                    // toggle's text is left as it is.
                    if (!shareDialogViewHolder.timestampToggle.isChecked()) {
                        ((TimestampFormatter) ServiceLocator2.resolve(4, 26180, shareDialogViewHolder.injector)).applyTimestamp(shareDialogViewHolder.timestampToggle, shareDialogViewHolder.timestamp);
                    }
                }
                ShareTimestampController timestampController = (ShareTimestampController) ServiceLocator2.resolve(4, 33074, facecastShareDialog.injector);
                if (timestampController != null) {
                    CompoundButton button = timestampController.timestampToggle;
                    if (button != null) {
                        timestampController.timestamp = i;
                        if (!button.isChecked()) {
                            ((TimestampFormatter) ServiceLocator2.resolve(6, 26180, timestampController.injector)).applyTimestamp(timestampController.timestampToggle, timestampController.timestamp);
                        }
                    }
                }
            }
            TimestampIndicatorController indicatorController = (TimestampIndicatorController) ServiceLocator2.resolve(17, 26172, shareDialogController.injector);
            i = (int) ((float) i);
            indicatorController.timestamp = i;
            // The indicator always stores the new value but redraws only while it is showing.
            if (indicatorController.isShowing()) {
                TimestampIndicatorController.updateTimestamp(indicatorController, i);
                TimestampIndicatorController.refresh(indicatorController);
            }
            ((LiveEventCommentController) ServiceLocator2.resolve(4, 34256, containerController.injector)).sliderPosition = containerController.sliderValue;
        }
    }
}
