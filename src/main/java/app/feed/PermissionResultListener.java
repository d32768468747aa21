/*
 * Turns the answer to a permission request from PermissionRequester into one confirmation event:
 * granted or denied. The event is logged through the controller's event logger with an empty
 * string and a fresh set of analytics params.
 */
package app.feed;

import com.facebook.confirmation.controller.PhoneNumberAcquisitionFragmentController;

/** Logs the answer to the phone-number flow's READ_PHONE_STATE request. */
public final class PermissionResultListener implements PermissionRequester.Callback {
    public final PhoneNumberAcquisitionFragmentController controller;

    public PermissionResultListener(PhoneNumberAcquisitionFragmentController controller) {
        this.controller = controller;
    }

    @Override
    public void onPermissionGranted() {
        controller.eventLogger.logEvent(ConfirmationEvent.PERMISSION_GRANTED, "", AnalyticsParams.create());
    }

    @Override
    public void onPermissionDenied() {
        // A denial is only logged here, and nothing else in the flow is started by it.
        controller.eventLogger.logEvent(ConfirmationEvent.PERMISSION_DENIED, "", AnalyticsParams.create());
    }
}
