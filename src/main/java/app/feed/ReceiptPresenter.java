package app.feed;

import androidx.fragment.app.Fragment;

/**
 * Closes the receipt screen it is attached to on a back press (the device's or the title bar's):
 * the screen is told, then the receipt is left as the config says.
 */
public final class ReceiptPresenter {
    public final ReceiptScope scope;
    public final ReceiptBackListener backListener;
    public final ReceiptConfig config;
    public final ReceiptCallbacks callbacks;
    public Fragment receipt;

    public ReceiptPresenter(ReceiptScope scope, ReceiptBackListener backListener, ReceiptConfig config, ReceiptCallbacks callbacks) {
        this.scope = scope;
        this.backListener = backListener;
        this.config = config;
        this.callbacks = callbacks;
    }

    public void attach(Fragment receipt) {
        this.receipt = receipt;
    }

    public void onBackPressed() {
        callbacks.onClose();
        config.leave(receipt);
    }
}
