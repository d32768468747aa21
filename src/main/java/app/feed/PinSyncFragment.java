package app.feed;

import androidx.fragment.app.Fragment;

/**
 * Headless fragment of the PIN screen: each time the screen resumes it asks the back end for the
 * PIN, and tells its listener when none is set any more (PaymentPinFetchCallback).
 */
public final class PinSyncFragment extends Fragment {
    public static final String TAG = "PinSyncFragment";

    public PinSyncListener listener;

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            PinCoordinator coordinator = (PinCoordinator) ServiceLocator2.getService(0, 26027, ServiceLocator2.get(requireContext()));
            coordinator.fetchPaymentPin(new PaymentPinFetchCallback(this));
        }
    }
}
