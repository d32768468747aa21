/*
 * Sends a failed burn's throwable to an error reporter found through the injector of the image
 * burning util it was built with.
 */
package app.feed;

import com.facebook.lasso.data.mediadownload.ImageBurningUtil;

/** Reports a failed burn as a soft error. */
public final class BurnErrorHandler {
    private final ImageBurningUtil util;

    public BurnErrorHandler(ImageBurningUtil util) {
        this.util = util;
    }

    /**
     * The reporter is looked up again on every call, through the util's injector, and gets the
     * error unchanged.
     */
    public void onError(Throwable error) {
        ((ErrorReporter2) ServiceLocator2.getService(0, 41602, util.injector))
                .reportError("com.facebook.lasso.data.mediadownload.ImageBurningUtil", "Burn failed", error, 1);
    }
}
