/*
 * Receives the privacy-options fetch. On success it stores the result on the reshare sheet and
 * renders the sheet again. On failure it only logs, and the sheet's earlier privacy data stays.
 */
package app.feed;

import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.util.concurrent.FutureCallback;

/** The viewer's privacy options came: the sheet shows the selected one. */
public final class PrivacyCallback implements FutureCallback {
    public final ReshareBottomSheetFragment fragment;

    public PrivacyCallback(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // The future must yield SelectablePrivacyData, or this cast throws a ClassCastException.
        fragment.privacyData = (SelectablePrivacyData) result;
        ReshareBottomSheetFragment.render(fragment);
    }

    @Override
    public void onFailure(Throwable t) {
        ((ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, fragment.injectionContext)).logError("Privacy options fetch failed: " + t);
    }
}
