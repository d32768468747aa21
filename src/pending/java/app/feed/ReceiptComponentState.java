/*
 * Mutable state for a receipt component. The controller params are fixed at construction, while
 * the title starts null and the decorator params start from
 * PaymentsDecoratorParams.createDefault(), and both can be replaced.
 */
package app.feed;

import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.receipt.model.ReceiptComponentControllerParams;

public final class ReceiptComponentState {
    public String title;
    public PaymentsDecoratorParams decoratorParams = PaymentsDecoratorParams.createDefault();
    public final ReceiptComponentControllerParams controllerParams;

    public ReceiptComponentState(ReceiptComponentControllerParams receiptComponentControllerParams) {
        this.controllerParams = receiptComponentControllerParams;
    }
}
