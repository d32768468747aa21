package app.feed;

import com.facebook.payments.shipping.model.ShippingStyle;
import com.google.common.base.Preconditions;

public abstract class ShippingStyleComponents {
    public final EventSubscriptionKey footerProvider;
    public final EventSubscriptionKey formViewProvider;
    public final ShippingStyle shippingStyle;
    public final EventSubscriptionKey stateLengthProviderFactory;
    public final EventSubscriptionKey zipLengthProviderFactory;

    /**
     * Only shippingStyle is null-checked. The four keys are stored in argument order: footer, form
     * view, state length, zip length.
     */
    public ShippingStyleComponents(ShippingStyle shippingStyle, EventSubscriptionKey eventSubscriptionKey, EventSubscriptionKey eventSubscriptionKey2, EventSubscriptionKey eventSubscriptionKey3, EventSubscriptionKey eventSubscriptionKey4) {
        Preconditions.checkNotNull(shippingStyle);
        this.shippingStyle = shippingStyle;
        this.footerProvider = eventSubscriptionKey;
        this.formViewProvider = eventSubscriptionKey2;
        this.stateLengthProviderFactory = eventSubscriptionKey3;
        this.zipLengthProviderFactory = eventSubscriptionKey4;
    }
}
