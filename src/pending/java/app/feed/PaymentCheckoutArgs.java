/*
 * Final value object holding the tipping controller, render context, two strings and the logger
 * for a payment checkout. The third and fourth constructor arguments become requestId and amount,
 * in that order.
 */
package app.feed;

public final class PaymentCheckoutArgs {
    public final String amount;
    public final TippingController host;
    public final TippingRenderContext pk;
    public final String requestId;
    public final GamingTippingLogger state;

    public PaymentCheckoutArgs(TippingController controller, TippingRenderContext componentContext, String str, String str2, GamingTippingLogger logger) {
        this.host = controller;
        this.pk = componentContext;
        this.requestId = str;
        this.amount = str2;
        this.state = logger;
    }
}
