package app.feed;

import com.facebook.payments.shipping.model.ShippingStyle;

/** The SIMPLE shipping style: the make-default footer and the state and zip length rules. */
public final class SimpleShippingStyleComponents extends ShippingStyleComponents {
    public SimpleShippingStyleComponents() {
        super(ShippingStyle.SIMPLE, ShippingMailingAddress::new, null, StateLengthProvider::new, ZipValidator::new);
    }
}
