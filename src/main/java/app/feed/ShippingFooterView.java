package app.feed;

/** The footer a shipping style adds below the address form (a View). */
public interface ShippingFooterView {
}
