/*
 * Groups, for one shipping style, the providers of the footer, the form view and the state and zip
 * length helpers. The registry looks these up by style, and the fragment calls get on the last two
 * in onCreate.
 */
package app.feed;

import com.facebook.payments.shipping.model.ShippingStyle;
import com.google.common.base.Preconditions;
import javax.inject.Provider;

public abstract class ShippingStyleComponents {
    public final Provider footerProvider;
    public final Provider formViewProvider;
    public final ShippingStyle shippingStyle;
    public final Provider stateLengthProviderFactory;
    public final Provider zipLengthProviderFactory;

    /**
     * The providers are stored in this order: footer, form view, state length and zip length. Only
     * the style is checked for null.
     */
    public ShippingStyleComponents(ShippingStyle shippingStyle, Provider eventSubscriptionKey, Provider eventSubscriptionKey2, Provider eventSubscriptionKey3, Provider eventSubscriptionKey4) {
        Preconditions.checkNotNull(shippingStyle);
        this.shippingStyle = shippingStyle;
        this.footerProvider = eventSubscriptionKey;
        this.formViewProvider = eventSubscriptionKey2;
        this.stateLengthProviderFactory = eventSubscriptionKey3;
        this.zipLengthProviderFactory = eventSubscriptionKey4;
    }
}
