package app.feed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/**
 * Attaches a presenter to its receipt screen: while the screen's view lives, back presses in its
 * activity go to the presenter.
 */
public final class ReceiptAttacher {
    public ReceiptAttacher(Fragment receipt, ReceiptPresenter presenter) {
        presenter.attach(receipt);
        receipt.requireActivity().getOnBackPressedDispatcher().addCallback(receipt.getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        presenter.onBackPressed();
                    }
                });
    }
}
