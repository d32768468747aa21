package app.feed;

import android.content.res.Resources;

/** The display's image sampling scale that queries ask picture sizes for (the density, as 1x, 2x...). */
public final class SamplingProvider {
    private final float scale;

    private SamplingProvider(float scale) {
        this.scale = scale;
    }

    public static SamplingProvider getDefault() {
        return new SamplingProvider(Resources.getSystem().getDisplayMetrics().density);
    }

    public double toDouble() {
        return scale;
    }
}
