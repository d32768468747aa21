/*
 * Handles the save button in the form's title bar. The fragment's controller submits first, and
 * then a save event is logged, only when the fragment holds a logging session.
 */
package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class SaveButtonListener extends TitleBarButtonListener {
    public final PaymentsFormFragment fragment;

    public SaveButtonListener(PaymentsFormFragment paymentsFormFragment) {
        this.fragment = paymentsFormFragment;
    }

    @Override
    public final void onClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
        PaymentsFormFragment paymentsFormFragment = this.fragment;
        // Relies on onViewCreated having chosen a controller.
        paymentsFormFragment.controller.submit();
        if (this.fragment.loggingSessionData != null) {
            this.fragment.controller.logSession("save", this.fragment.loggingSessionData, this.fragment.paymentItemType);
        }
    }
}
