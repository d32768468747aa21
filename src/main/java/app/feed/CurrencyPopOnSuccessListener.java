/*
 * Pops the fragment back stack once hasCurrencyFlag turns true, which happens when the init
 * request succeeds with a CurrencyUpdate.
 */
package app.feed;

import androidx.fragment.app.FragmentActivity;

public final class CurrencyPopOnSuccessListener implements Subscriber {

    public final FbPayCurrencySelectorFragment fragment;

    public CurrencyPopOnSuccessListener(FbPayCurrencySelectorFragment fbPayCurrencySelectorFragment) {
        this.fragment = fbPayCurrencySelectorFragment;
    }

    @Override
    public final void onStateChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // Null and false are both ignored, so a loading or failed request keeps the screen open.
        if (bool != null && bool.booleanValue()) {
            DelegateActivityHolder.leave(this.fragment.requireActivity());
        }
    }

    /** Leaves the selector screen once the currency change went through. */
    private static final class DelegateActivityHolder {
        static void leave(FragmentActivity activity) {
            if (activity != null) {
                // popBackStack queues the pop, which runs later on the main thread rather than
                // during this call.
                activity.getSupportFragmentManager().popBackStack();
            }
        }
    }
}
