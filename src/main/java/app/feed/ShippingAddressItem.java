package app.feed;

import com.facebook.payments.shipping.model.MailingAddress;

/** One row of the saved shipping addresses: the address and whether it is the picked one. */
public final class ShippingAddressItem {
    public final MailingAddress address;
    public final boolean isSelected;

    public ShippingAddressItem(MailingAddress address, boolean isSelected) {
        this.address = address;
        this.isSelected = isSelected;
    }
}
