/*
 * Title-bar close button for the confirmation screen. If the activity allows closing, it logs a
 * close event, flushes the logger and finishes; otherwise the tap does nothing.
 */
package app.feed;

import android.view.View;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class CloseNativeFlowButton extends TitleBarButtonListener {
    public final SimpleConfirmAccountActivity activity;

    public CloseNativeFlowButton(SimpleConfirmAccountActivity simpleConfirmAccountActivity) {
        this.activity = simpleConfirmAccountActivity;
    }

    @Override
    public final void onTitleBarButtonClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
        if (this.activity.canCloseFlow) {
            this.activity.confirmationLogger.logContactpointEvent(ConfirmationEvent.CLOSE_NATIVE_FLOW, null, null);
            // The flush runs before finish, so the close event is flushed while the activity is
            // still open.
            this.activity.confirmationLogger.flush();
            this.activity.finish();
        }
    }
}
