package app.feed;

import com.facebook.lasso.data.mediadownload.ImageBurningUtil;

import java.io.File;

/** Ends a download's watermark burn through the util's watermark processor. */
public final class BurnCompletionCallback implements BurnCallback {
    private final ImageBurningUtil util;

    public BurnCompletionCallback(ImageBurningUtil util) {
        this.util = util;
    }

    @Override
    public void onBurnFinished(File output, Throwable error) {
        util.watermarkProcessor.onBurnFinished(output, error);
    }
}
