// Stand-in for the device video transcoder's burn (the maker's transcoding SDK drawing an overlay
// into every frame, which needs a device's codecs): the video is written to the output as it is,
// without the overlay, and the listener and callback hear the end as from a real burn.
package app.feed;

import X.ExecutorFactory;
import X.MetricsLogger;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.concurrent.ExecutorService;

public final class BurnPipeline {
    private BurnPipeline() {}

    public static void start(BurnRequest request, Context context, Object session, BurnCallback callback,
            ExecutorService executor, ExecutorFactory executorFactory, BurnDecoder decoder, BurnCache cache,
            MetricsLogger metrics) {
        request.mListener.onStart();
        executor.execute(() -> {
            File input = request.mParams.inputFile;
            File output = request.mOutputFile;
            try {
                if (!input.getCanonicalFile().equals(output.getCanonicalFile())) {
                    if (output.exists() && !request.mOverwrite) {
                        throw new IOException("Output exists: " + output);
                    }
                    Files.copy(input.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (IOException e) {
                request.mErrorHandler.onError(e);
                request.mListener.onBurnFailed(new BurnError("Burn failed", e));
                callback.onBurnFinished(null, e);
                return;
            }
            VideoResizeResult result = new VideoResizeResult(output, request.mParams.width, request.mParams.height);
            request.mListener.onProgress(1.0);
            request.mListener.onItemReady(result);
            request.mListener.onBurnCompleted(Collections.singletonList(result));
            callback.onBurnFinished(output, null);
        });
    }
}
