package app.feed;

/** What the receipt's presenter tells the screen: that the receipt is being closed. */
public final class ReceiptCallbacks {
    public final ReceiptScope scope;
    public final ReceiptBackListener backListener;

    public ReceiptCallbacks(ReceiptScope scope, ReceiptBackListener backListener) {
        this.scope = scope;
        this.backListener = backListener;
    }

    public void onClose() {
        backListener.onReceiptClosed();
    }
}
