/*
 * Creates the footer view for a given container and shipping params, and accepts the listener that
 * receives its actions.
 */
package app.feed;

import android.view.ViewGroup;

import com.facebook.payments.shipping.model.ShippingParams;

/**
 * Provides a {@link ShippingFooterView}.
 */
public interface ShippingFooterProvider {
    ShippingFooterView createFooter(ViewGroup container, ShippingParams shippingParams);

    void setFooterListener(FragmentResultListener listener);
}
