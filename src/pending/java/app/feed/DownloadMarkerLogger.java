/*
 * Records each module download as one performance marker, keyed by a marker id constant and the
 * download's number i. onStart opens the marker and annotates it, onMetadata and the per-module
 * callbacks add points to it, and onEnd adds any error label and closes it. For the same i,
 * onStart must therefore run before the others.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Arrays;
import java.util.Set;

public final class DownloadMarkerLogger extends ModuleEventListener {
    public final QuickPerformanceLogger logger;
    /**
     * Optional; when it is null, onStart skips the downloader annotation.
     */
    public String downloaderName;

    public DownloadMarkerLogger(QuickPerformanceLogger qPLogger) {
        logger = qPLogger;
    }

    @Override
    public final void onStart(int i, DownloadRequest downloadRequest) {
        downloadRequest.getUseCase();
        logger.markerStart(11337732, i);
        String str = downloaderName;
        if (str != null) {
            logger.markerAnnotate(11337732, i, "downloader", str);
        }
        int i2 = 11337732;
        logger.markerAnnotate(i2, i, "use_case", downloadRequest.getUseCase());
        Set<String> set = downloadRequest.moduleNames;
        String[] strArr = new String[set.size()];
        strArr = set.toArray(strArr);
        // Sorting gives a stable annotation order, because a set's iteration order is not defined;
        // module names b and a are annotated as [a, b].
        Arrays.sort(strArr);
        logger.markerAnnotate(i2, i, "module_names", strArr);
    }

    @Override
    public final void onMetadata(int i, DownloadRequest downloadRequest) {
        logger.markerPoint(11337732, i, "getMetadata");
    }

    @Override
    public final void onEnd(int i, DownloadRequest downloadRequest, int i2) {
        String str = "fail";
        String valueOf;
        // Maps the end status to an error label, and unknown codes fall back to their decimal
        // text, so 12 becomes "12".
        switch (i2) {
            case 1:
                valueOf = "none";
                break;
            case 2:
                valueOf = str;
                break;
            case 3:
                valueOf = "empty_request";
                break;
            case 4:
                valueOf = "no_metadata";
                break;
            case 5:
                valueOf = "incomplete_metadata";
                break;
            case 6:
                valueOf = "disabled";
                break;
            case 7:
                valueOf = "logged_out";
                break;
            case 8:
                valueOf = "metered_request";
                break;
            default:
                valueOf = String.valueOf(i2);
                break;
        }
        // Status 1 maps to "none" and is the only status that adds no error annotation.
        if (i2 != 1) {
            logger.markerAnnotate(11337732, i, "error", valueOf);
        }
        logger.markerEnd(11337732, i, ErrorCodes.toErrorCode(i2));
    }

    @Override
    public final void onModuleStart(int i, String str) {
        // Point names follow download_module-<name>-start, so module x gives
        // download_module-x-start; onModuleEnd uses the matching -end form.
        logger.markerPoint(11337732, i, new StringBuilder().append("download_module-").append(str).append("-").append("start").toString());
    }

    @Override
    public final void onModuleEnd(int i, String str, int i2) {
        ErrorCodes.toErrorCode(i2);
        logger.markerPoint(11337732, i, new StringBuilder().append("download_module-").append(str).append("-").append("end").toString());
    }
}
