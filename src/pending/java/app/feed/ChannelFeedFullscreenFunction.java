/*
 * Handles the channel feed's fullscreen button. It logs the tap and may force the activity into
 * landscape and enable the view's orientation listener. It then always asks the channel player
 * owner to dismiss. The input is the player's params, which may be null, and the result is always
 * null.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.google.common.base.Function;

public final class ChannelFeedFullscreenFunction implements Function {
    public final ChannelFeedView rootView;

    public ChannelFeedFullscreenFunction(ChannelFeedView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final Object apply(Object obj) {
        RichVideoPlayerParams richVideoPlayerParams = (RichVideoPlayerParams) obj;
        ChannelEventLogger channelEventLogger = (ChannelEventLogger) ServiceLocator2.get(59, 16983, this.rootView.injector);
        channelEventLogger.log("fullscreen_button", null);
        Context context = this.rootView.getContext();
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so i is 1 when the screen is
        // already landscape and 0 in portrait.
        int i = context.getResources().getConfiguration().orientation == 2 ? 1 : 0;
        // Rotation is only forced for non-live video shown in portrait. Null params skip straight
        // to the dismiss step.
        if (richVideoPlayerParams != null && !richVideoPlayerParams.isLive() && i == 0) {
            FeatureFlags13 featureFlags = (FeatureFlags13) ServiceLocator2.get(56, 16984, this.rootView.injector);
            // Rotation is skipped when the params are eligible and the config flag is false.
            // Otherwise, inline-capable video also needs the gatekeeper on, and other video must
            // allow auto-rotate.
            if (!(featureFlags.isEligible(richVideoPlayerParams) && !((MobileConfigStore) ServiceLocator2.get(0, 41690, featureFlags.injector)).getBoolean(284361195458270L, ConfigOptions.DEFAULT))
                    && (richVideoPlayerParams.isInlineSupported()
                            ? ((ChannelConfig2) ServiceLocator2.get(20, 16436, this.rootView.injector)).gatekeepers.isEnabled(281547991416877L)
                            : richVideoPlayerParams.canAutoRotate())) {
                ((Activity) context).setRequestedOrientation(0);
                // After the switch to landscape (0), an accelerometer_rotation value of 0 means
                // the user has locked rotation. rotationLocked is then 1 and the listener stays
                // off.
                int rotationLocked = Settings.System.getInt(this.rootView.getContext().getContentResolver(), "accelerometer_rotation", 0) == 0 ? 1 : 0;
                if (this.rootView.orientationListener.canDetectOrientation() && rotationLocked == 0) {
                    this.rootView.orientationListener.enable();
                }
            }
        }
        // Reached on every path through the method. The flag is set before the static dismiss
        // call, which receives the same owner.
        ChannelPlayerOwner channelPlayerOwner = (ChannelPlayerOwner) ServiceLocator2.get(13, 41097, this.rootView.injector);
        channelPlayerOwner.dismissRequested = true;
        ChannelPlayerOwner.dismiss(channelPlayerOwner);
        return null;
    }
}
