/*
 * Turns image download callbacks for one request into entries on the owner's event logger: at most
 * one started entry and at most one failed entry. The flags come from the caller, so listeners
 * built with the same AtomicBooleans share those limits. compareAndSet(false, true) lets only the
 * first caller that flips a flag write its entry.
 */
package app.feed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageDownloadListener extends BaseImageListener {

    public final ShowreelNativeRenderableModelProvider owner;
    public final String requestId;
    public final AtomicBoolean startedFlag;
    public final AtomicBoolean failedFlag;

    public ImageDownloadListener(
            ShowreelNativeRenderableModelProvider owner,
            String requestId,
            AtomicBoolean startedFlag,
            AtomicBoolean failedFlag) {

        this.owner = owner;
        this.requestId = requestId;
        this.startedFlag = startedFlag;
        this.failedFlag = failedFlag;
    }

    @Override
    public final void onFailed(String debugInfo) {
        // No Throwable reaches onFailed, so a new CancellationException is logged as the cause;
        // debugInfo is not recorded.
        if (failedFlag.compareAndSet(false, true)) {
            owner.eventLogger
                    .log(new FailureInfo(
                            requestId,
                            "STATE_DOWNLOAD_IMAGES_FAILED",
                            new CancellationException()));
        }
    }

    @Override
    public final void onError(
            ImageRequest request, String debugInfo, Throwable throwable, boolean isCancelled) {

        // Uses the same failedFlag as onFailed, so whichever failure callback fires first logs,
        // and the other stays silent.
        if (failedFlag.compareAndSet(false, true)) {
            owner.eventLogger
                    .log(new FailureInfo(
                            requestId,
                            "STATE_DOWNLOAD_IMAGES_FAILED",
                            throwable));
        }
    }

    @Override
    public final void onStarted(
            ImageRequest request, Object callerContext, String debugInfo, boolean isPrefetch) {

        if (startedFlag.compareAndSet(false, true)) {
            owner.eventLogger
                    .log(new StateEvent2(
                            requestId,
                            "STATE_DOWNLOAD_IMAGES_STARTED"));
        }
    }
}
