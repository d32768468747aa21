/*
 * Holds, in final fields set once by the constructor, the tipping controller, render context,
 * Litho view and the ids, style and NUX objects of one tipping bonus button, so they travel as a
 * single value.
 */
package app.feed;

import com.facebook.litho.LithoView;

public final class BonusButtonBinding {
    public final String broadcastId;
    public final NuxRenderArgs2 renderArgs;
    public final NuxRenderHolder renderHolder;
    public final GamingTippingLogger logger;
    public final TippingController host;
    public final int index;
    public final TippingRenderContext pk;
    public final int style;
    public final LithoView view;
    public final String videoId;
    
    /**
     * The two strings are stored as video id then broadcast id, and the two ints as index then
     * style; swapped arguments would still compile.
     */
    public BonusButtonBinding(TippingController controller, TippingRenderContext componentContext, LithoView lithoView, int i, String str, String str2, int i2, NuxRenderHolder renderHolder, NuxRenderArgs2 renderArgs, GamingTippingLogger logger) {
        this.host = controller;
        this.pk = componentContext;
        this.view = lithoView;
        this.index = i;
        this.videoId = str;
        this.broadcastId = str2;
        this.style = i2;
        this.renderHolder = renderHolder;
        this.renderArgs = renderArgs;
        this.logger = logger;
    }
}
