/*
 * Counts every frame the window reports and records slow ones in the plugin's value map under "UI
 * frame".
 */
package app.feed;

import android.view.FrameMetrics;
import android.view.Window;

import com.facebook.common.stringformat.StringFormatUtil;

public final class FrameRateListener implements Window.OnFrameMetricsAvailableListener {
    public int frameCount;
    public final LiveVideoPlugin plugin;
    public int slowFrameCount;

    public FrameRateListener(LiveVideoPlugin LiveVideoPlugin) {
        this.plugin = LiveVideoPlugin;
        this.frameCount = 0;
        this.slowFrameCount = 0;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
        this.frameCount++;
        FrameMetrics frameMetrics2 = new FrameMetrics(frameMetrics);
        // Metric 8 is FrameMetrics.TOTAL_DURATION in nanoseconds, so multiplying by 1e-6 gives
        // milliseconds.
        float metric = ((float) frameMetrics2.getMetric(8)) * 1.0E-6f;
        // Frames longer than one 60 Hz frame, 16.67 ms, count as slow. For example, a 25 ms frame
        // that is the 3rd slow frame out of 40 shows "25.0ms 3/40(7.5%)". The entry changes only
        // on slow frames.
        if (metric > 16.666666f) {
            this.slowFrameCount++;
            this.plugin.pluginValues.put("UI frame", StringFormatUtil.formatStrLocaleSafe("%.1fms %d/%d(%.1f%%)", Float.valueOf(metric), Integer.valueOf(this.slowFrameCount), Integer.valueOf(this.frameCount), Float.valueOf((((float) this.slowFrameCount) * 100.0f) / ((float) this.frameCount))));
        }
    }
}
