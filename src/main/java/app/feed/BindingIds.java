package app.feed;

/** Binding ids of multibound sets, for MultiBindingSet. */
public final class BindingIds {
    /** The shipping styles' components (ShippingStyleComponents), one entry per style. */
    public static final int SHIPPING_STYLE_COMPONENTS = 42560;

    private BindingIds() {
    }
}
