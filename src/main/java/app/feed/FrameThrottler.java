/*
 * Delays frame delivery by sleeping on the thread that reports frames to it. It listens to its own
 * frame source and rounds each frame's duration up to whole intervals into a running total. While
 * the first setting is above zero, a positive total triggers a sleep of sleepDurationMs intervals,
 * after which the total resets.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class FrameThrottler implements FrameRenderListener {
    public final FrameRateConfig config;
    public boolean isActive;
    public final GatekeeperStore experiments;
    public final FrameSource frameSource;
    public final FrameSettingsProvider settingsProvider;
    public long accumulatedFrames;
    public long sleepDurationMs;

    public FrameThrottler(APAProviderShape0S0000000 frameSourceProvider, FrameRateConfig config, 
                         GatekeeperStore experiments, FrameSettingsProvider settingsProvider) {
        this.frameSource = frameSourceProvider.A05(false);
        this.frameSource.listener = this;
        this.config = config;
        this.experiments = experiments;
        this.settingsProvider = settingsProvider;
        
        long sleepSetting = experiments.getLong(566527661377079L);
        long percentSetting = this.experiments.getLong(566527661442616L);
        
        this.sleepDurationMs = sleepSetting;
        // The product with 0L makes the starting total zero whatever the second setting holds.
        this.accumulatedFrames = (0L * (100L - percentSetting)) / 100L;
    }

    @Override
    public final void onFrameRendered(int frameCount) {
        int normalizedCount = Math.max(1, frameCount);
        FrameRateConfig.ensureLoaded(this.config);
        int frameInterval = this.config.frameIntervalMs;
        
        int warningCount = Math.round(((float) normalizedCount) / ((float) frameInterval)) - 1;
        warningCount = Math.max(warningCount, 0);
        warningCount = Math.min(warningCount, 100);
        
        // Example: 50 ms at 16 ms gives 2 dropped, so 3 * 16 = 48 is added. Drops are capped at
        // 100.
        int totalFrames = (warningCount + 1) * frameInterval;
        this.accumulatedFrames += totalFrames;
        
        long sleepInterval = this.sleepDurationMs;
        if (0 < sleepInterval && 0 < this.accumulatedFrames) {
            try {
                // Blocks for sleepDurationMs times the interval; for example, 2 * 16 gives 32 ms.
                Thread.sleep(sleepInterval * frameInterval);
            } catch (InterruptedException e) {
                // Ignore interruption
            }
            this.accumulatedFrames = 0;
        }
    }
}
