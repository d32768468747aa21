/*
 * Supplies the pin flow's pages to a pager. The page count and each page's fragment come from the
 * host fragment's pin action controller, and each fragment is built from the host's current params
 * and app context.
 */
package app.feed;

import androidx.fragment.app.Fragment;

public final class PaymentPagerAdapter extends PagerAdapterBase {
    public final PaymentPinFragment host;

    public PaymentPagerAdapter(PaymentPinFragment paymentPinFragment, FragmentManagerHolder fragmentManagerHolder) {
        super(fragmentManagerHolder);
        this.host = paymentPinFragment;
    }

    @Override
    public final int getCount() {
        // getPages is called again on every call, so the count and the items follow the
        // controller's current page list.
        return this.host.pinActionController.getPages().size();
    }

    @Override
    public final Fragment getItem(int i) {
        PinPageType pinPageType = this.host.pinActionController.getPages().get(i);
        Fragment fragment = pinPageType.getFragment(this.host.pinParams, this.host.appContext, i);
        // Only RESET_CVV_PAYPAL pages get request code 100001, which the flow's onResult takes.
        if (pinPageType.getFragmentProvider() == FragmentProviderType.RESET_CVV_PAYPAL) {
            fragment.requireArguments().putInt("request_code", 100001);
        }
        return fragment;
    }
}
