package app.feed;

import androidx.fragment.app.Fragment;

/**
 * Page count and order come from pinActionController.getPages() on every call. When that list
 * changes, the adapter must be notified.
 */
public final class PaymentPagerAdapter extends PagerAdapterBase {
    public final PaymentPinFragment host;

    public PaymentPagerAdapter(PaymentPinFragment paymentPinFragment, FragmentManagerHolder fragmentManagerHolder) {
        super(fragmentManagerHolder);
        this.host = paymentPinFragment;
    }

    @Override
    public final int getCount() {
        return this.host.pinActionController.getPages().size();
    }

    @Override
    public final Fragment getItem(int i) {
        PinPageType pinPageType = (PinPageType) this.host.pinActionController.getPages().get(i);
        Fragment fragment = pinPageType.getFragment(this.host.pinParams, this.host.getFragmentContext(), i);
        // Only RESET_CVV_PAYPAL pages get A0P(100001) called on the new fragment.
        if (pinPageType.getFragmentProvider() == FragmentProviderType.RESET_CVV_PAYPAL) {
            fragment.A0P(100001);
        }
        return fragment;
    }
}
