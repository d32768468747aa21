package app.feed;

import androidx.fragment.app.Fragment;

/**
 * Told when the receipt is closed: the receipt's controller, which the screen added beside it,
 * leaves with it.
 */
public final class ReceiptBackListener {
    public final PaymentsReceiptFragment fragment;

    public ReceiptBackListener(PaymentsReceiptFragment fragment) {
        this.fragment = fragment;
    }

    public void onReceiptClosed() {
        Fragment controller = fragment.getParentFragmentManager().findFragmentByTag("receipt_component_fragment_tag");
        if (controller != null) {
            fragment.getParentFragmentManager().beginTransaction().remove(controller).commit();
        }
    }
}
