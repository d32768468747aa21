/*
 * Callbacks a shipping form reports to: loading state, finish, result code, result intent and
 * messages.
 */
package app.feed;

import android.content.Intent;

public interface ShippingFormCallbacks {
    void onLoadingChanged(boolean isLoading);

    void onFinish();

    void onResultCode(Integer resultCode);

    void onIntentResult(Intent intent);

    void onMessage(String message);
}
