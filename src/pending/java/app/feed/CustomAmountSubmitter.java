/*
 * Keeps the tipping context of one support flow. When a custom amount is chosen, it logs that
 * amount and then starts payment with it through TippingController's static helpers.
 */
package app.feed;

import com.facebook.litho.LithoView;

public final class CustomAmountSubmitter {
    public final String broadcastId;
    public final NuxRenderArgs2 renderArgs;
    public final NuxRenderHolder renderHolder;
    public final GamingTippingLogger logger;
    public final TippingController host;
    public final int index;
    public final TippingRenderContext pk;
    public final LithoView view;
    public final String videoId;

    /**
     * The argument order differs from BonusButtonBinding: here the logger comes before the render
     * args and holder.
     */
    public CustomAmountSubmitter(TippingController controller, TippingRenderContext componentContext, LithoView lithoView, int i, String str, String str2, GamingTippingLogger logger, NuxRenderArgs2 renderArgs, NuxRenderHolder renderHolder) {
        this.host = controller;
        this.pk = componentContext;
        this.view = lithoView;
        this.index = i;
        this.videoId = str;
        this.broadcastId = str2;
        this.logger = logger;
        this.renderArgs = renderArgs;
        this.renderHolder = renderHolder;
    }

    /**
     * The amount is logged as its decimal string, so 500 becomes "500". startPayment then receives
     * the same int together with the stored fields.
     */
    public final void submitAmount(int i) {
        TippingController.logEventWithValue(this.host, "native_support_sending_custom_amount", String.valueOf(i));
        TippingController.startPayment(this.host, this.pk, this.view, this.index, this.videoId, this.broadcastId, i, this.logger, this.renderArgs, this.renderHolder);
    }
}
