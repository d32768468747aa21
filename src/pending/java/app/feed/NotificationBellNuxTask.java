/*
 * Builds and shows the notification bell callout tooltip, reading the component context, source
 * and hide timeout from the NotificationBellNuxRunnable it was created with. The text names the
 * source when one is present and otherwise falls back to a default string, and TooltipHelper
 * anchors the tooltip at the VideoNotificationBellIcon key under VideoNotificationBellComponent.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;

public final class NotificationBellNuxTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.watch.interstitial.VideoNotificationBellNuxController$1$1";
    public final NotificationBellNuxRunnable outer;

    public NotificationBellNuxTask(NotificationBellNuxRunnable outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        final NotificationBellNuxRunnable runnable = this.outer;
        final ComponentContext2 componentContext = runnable.componentContext;
        final String source = runnable.source;
        final TooltipTimeout hideTimeout = runnable.hideTimeout;

        final TooltipBuilder2 mTooltip = TooltipPresenter.newBuilder(componentContext.androidContext);
        mTooltip.setStyle(TooltipTheme.CALLOUT);
        mTooltip.setHideTimeout(hideTimeout);
        // A source whose ConnectivityUtils.safeLength is above zero fills the formatted string; a
        // length of zero selects the default text instead.
        mTooltip.setText((ConnectivityUtils.safeLength(source) > 0)
                ? componentContext.getFormattedString(R.string.videohome_notification_bell_nux_text, source)
                : componentContext.getString(R.string.videohome_notification_bell_nux_default_text));

        TooltipHelper.showTooltip(
                componentContext,
                mTooltip.build(CallerContext.A09(
                        VideoNotificationBellNuxController.class.getSimpleName())),
                ComponentKeyPath.create(
                        "VideoNotificationBellComponent", "VideoNotificationBellIcon"));

    }
}
