/*
 * Handles clicks on the end screen's messenger button: when the controller holds a story, it
 * shares that story to Messenger through FbbLogger and then logs the button click.
 */
package app.feed;

import android.view.View;

public final class EndScreenMessengerClickListener implements View.OnClickListener {
    public final EndScreenController endScreenView;

    public EndScreenMessengerClickListener(EndScreenController endScreenController) {
        this.endScreenView = endScreenController;
    }

    @Override
    public final void onClick(View view) {
        EndScreenController endScreenController = this.endScreenView;
        StoryHolder storyHolder = endScreenController.story;
        // With no story set, the click does nothing: there is neither a share nor a log entry.
        if (storyHolder != null) {
            ((FbbLogger) ServiceLocator2.getInstance(2, 33318, endScreenController.injector)).shareToMessenger(storyHolder, endScreenController.getContext(), "video_end_screen_message_button");
            EndScreenController endScreenController2 = this.endScreenView;
            // The story is read from the controller again here rather than reusing storyHolder.
            EndScreenController.logButtonClick(endScreenController2, endScreenController2.story, "send_in_messenger");
        }
    }
}
