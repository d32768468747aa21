package app.feed;

import java.io.File;

/** Logs how the watermark burns ended. */
public final class WatermarkProcessor implements BurnCallback {
    private static final String TAG = "com.facebook.lasso.data.mediadownload.ImageBurningUtil";

    public WatermarkProcessor(InjectorContext injector) {
    }

    @Override
    public void onBurnFinished(File output, Throwable error) {
        if (error != null) {
            Logger2.warn(TAG, "Watermark burn failed", error);
        } else {
            Logger2.i(TAG, "Watermark burnt into " + output);
        }
    }
}
