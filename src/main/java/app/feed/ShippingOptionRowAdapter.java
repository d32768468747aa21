package app.feed;

import com.google.common.collect.ImmutableList;

/** The shipping option picker's rows and the listener their views report to. */
public final class ShippingOptionRowAdapter {
    public final FragmentResultListener callback;
    public ImmutableList<ShippingOptionRow> rows = ImmutableList.of();

    public ShippingOptionRowAdapter(FragmentResultListener callback) {
        this.callback = callback;
    }
}
