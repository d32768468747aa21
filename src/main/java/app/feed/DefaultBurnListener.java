/*
 * Reacts to the end of a watermarked video save. On completion it asks the platform media scanner
 * to index the output file as video/mp4, so galleries list it. Failures and errors are logged
 * under the burning utility's tag. The start, progress and per-item callbacks do nothing.
 */
package app.feed;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.facebook.lasso.data.mediadownload.ImageBurningUtil;

import java.io.File;
import java.util.List;

/** A saved video's burn: when it is done, the media scanner indexes the file so it shows in the gallery. */
public final class DefaultBurnListener implements BurnListener {
    private static final String TAG = "com.facebook.lasso.data.mediadownload.ImageBurningUtil";

    private final Context context;

    public DefaultBurnListener(ImageBurningUtil util, Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onFileReady(File file, long timestamp) {
    }

    @Override
    public void onItemReady(VideoResizeResult result) {
    }

    @Override
    public void onBurnCompleted(List results) {
        // Only the first result is scanned, so the list must hold at least one entry.
        File output = ((VideoResizeResult) results.get(0)).output;
        // The null callback means nothing is told when the scan finishes.
        MediaScannerConnection.scanFile(context, new String[] {output.getPath()}, new String[] {"video/mp4"}, null);
    }

    @Override
    public void onBurnFailed(BurnError error) {
        Logger2.error(TAG, "Saving the watermarked video failed", error);
    }

    @Override
    public void onBurnError(Object type, BurnError error) {
        Logger2.error(TAG, "Saving the watermarked video failed", (TranscodeError) type);
    }
}
