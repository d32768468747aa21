/*
 * Click handler for the in-video call-to-action button. It navigates using the plugin's CTA text,
 * attachment wrapper and click handler. Before choosing between the action navigator and the link
 * navigator, it takes the item's log context, if any, and applies an action to a copy of it.
 */
package app.feed;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.channelfeed.plugins.common.ChannelFeedInVideoCtaButtonPlugin;

public final class InVideoCtaActionListener implements android.view.View.OnClickListener {
    public final ChannelFeedInVideoCtaButtonPlugin plugin;

    public InVideoCtaActionListener(ChannelFeedInVideoCtaButtonPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View button) {
        // The CTA text, the attachment wrapper and the click handler must all be set; otherwise
        // the click is ignored.
        if (this.plugin.ctaText != null && this.plugin.attachmentWrapper != null && this.plugin.clickHandler != null) {
            LogContext3 ctaLogContext = (LogContext3) this.plugin.feedUnitItem.extras.get("LogContext");
            if (ctaLogContext != null) {
                // The local variable is replaced with a copy before action 86 is applied. A
                // missing context stays null and is passed on as null.
                ctaLogContext = LogContext3.copy(ctaLogContext, ctaLogContext.name);
                PropsMapper.applyAction(ctaLogContext, 86);
            }
            ChannelFeedInVideoCtaButtonPlugin ctaPlugin = this.plugin;
            String str = ctaPlugin.ctaText;
            // Since the guard above rejects null text, the action navigator branch runs only when
            // ActionLinkChecker reports the non-null text as empty. Any other text is opened by
            // the link navigator with a CTA-button action source and a false flag.
            if (ActionLinkChecker.isNullOrEmpty(str)) {
                ((ActionNavigator) ServiceLocator2.getInstance(1, 33880, ctaPlugin.injector)).navigate(ctaPlugin.ctaButton, ctaLogContext, ctaPlugin.attachmentWrapper, str, null, (VideoClickHandler) ctaPlugin.clickHandler);
            } else {
                ((LinkNavigator) ServiceLocator2.getInstance(3, 33883, ctaPlugin.injector)).openLink(ctaLogContext, ctaPlugin.ctaButton, ctaPlugin.attachmentWrapper, ((APAProviderShape0S0000000) ServiceLocator2.getInstance(4, 42196, ctaPlugin.injector)).A0G(ActionSourceType.CTA_BUTTON), this.plugin.ctaText, (VideoClickHandler) this.plugin.clickHandler, false, null);
            }
        }
    }
}
