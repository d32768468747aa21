/*
 * Service callback for the shipping form that hides the fragment's progress indicator once a
 * request ends, on success and failure alike; the result and exception are otherwise ignored.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;

public final class ShippingFormFetchCallback extends ServiceCallback {

    public final ShippingAddressFragment shippingForm;

    public ShippingFormFetchCallback(ShippingAddressFragment form) {
        this.shippingForm = form;
    }

    @Override
    public final void onSuccess(Object result) {
        ShippingAddressFragment.hideProgress(this.shippingForm);
    }

    @Override
    public final void onFailure(ServiceException exception) {
        ShippingAddressFragment.hideProgress(this.shippingForm);
    }
}
