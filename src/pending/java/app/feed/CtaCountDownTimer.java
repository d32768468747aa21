/*
 * Counts down a given duration in one-second ticks and does nothing on each tick. When it
 * finishes, it clears the plugin's timer and publishes a default ChannelUpdateEvent.
 */
package app.feed;

import android.os.CountDownTimer;

public final class CtaCountDownTimer extends CountDownTimer {
    public final PluginHost plugin;

    public CtaCountDownTimer(PluginHost plugin, long totalDurationInMillis) {
        super(totalDurationInMillis, 1000);
        this.plugin = plugin;
    }

    @Override
    public final void onFinish() {
        PluginHost.clearTimer(this.plugin);
        cancel();
        // The plugin must also be a PluginRuntime2 or this cast throws. A null channel skips
        // publishing.
        AsyncEventChannel2 channel = ((PluginRuntime2) plugin).channel;
        if (channel != null) {
            ChannelUpdateEvent event = new ChannelUpdateEvent(Constants.DEFAULT);
            channel.publish(event);
        }
    }

    @Override
    public final void onTick(long millisUntilDone) {
    }
}
