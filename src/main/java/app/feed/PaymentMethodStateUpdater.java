/*
 * Applies payment method events to the picker fragment by looking up the row for the given id and
 * selecting it; ids with no row are ignored.
 */
package app.feed;

public final class PaymentMethodStateUpdater {
    public final PaymentMethodPickerFragment fragment;

    public PaymentMethodStateUpdater(PaymentMethodPickerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onMethodSelected(String paymentMethodId) {
        PaymentMethodComponent row = (PaymentMethodComponent) this.fragment.rowsByKey.get(paymentMethodId);
        if (row != null) {
            PaymentMethodPickerFragment.onRowSelected(this.fragment, row);
            // If the id matches the pending selected tag, a ready-to-pay row sends its update
            // group; otherwise the tag is cleared.
            boolean isSelected = paymentMethodId.equals(this.fragment.selectedComponentTag);
            if (isSelected && row.getState() == PaymentComponentState.READY_TO_PAY) {
                PaymentMethodPickerFragment.sendUpdateGroup(this.fragment, row);
            } else if (isSelected) {
                this.fragment.selectedComponentTag = null;
            }
        }
    }

    public final void onMethodRefreshed(String id) {
        PaymentMethodComponent row = (PaymentMethodComponent) this.fragment.rowsByKey.get(id);
        // A refreshed row is selected only if it reports ready, and this path never sends the
        // update group.
        if (row != null && row.isReady()) {
            PaymentMethodPickerFragment.onRowSelected(this.fragment, row);
        }
    }
}
