/*
 * Uploads ad screen captures and logs each outcome as an ads_screen_capture analytics event.
 * uploadScreenshot writes the bitmap to a temporary JPEG, compressing it with an int read from
 * GatekeeperStore, and starts an upload whose callback logs the result. Temp-file, missing-bitmap,
 * I/O and upload errors are reported and logged here instead. All these paths end in logResult,
 * which fills the event with ad token, ad id, success flag, debug info and the optional handle and
 * error.
 */
package app.feed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ScreenCaptureLogger {
    public static SingletonHolder sScopeHolder;
    public ScopedProvider2 scopedProvider;
    public final Set captures;

    /**
     * Runs under the class lock: the holder decides whether this injector scope needs an instance
     * and builds one from the scoped injector if so, and it is exited in finally.
     */
    public static final ScreenCaptureLogger getInstance(InjectorContext injectorLike) {
        ScreenCaptureLogger screenCaptureLogger;
        synchronized (ScreenCaptureLogger.class) {
            sScopeHolder = SingletonHolder.obtain(sScopeHolder);
            try {
                if (sScopeHolder.enter(injectorLike)) {
                    InjectorContext scopedInjector = (InjectorContext) sScopeHolder.getInjector();
                    sScopeHolder.A00 = new ScreenCaptureLogger(scopedInjector);
                }
                screenCaptureLogger = (ScreenCaptureLogger) sScopeHolder.A00;
            } finally {
                sScopeHolder.exit();
            }
        }
        return screenCaptureLogger;
    }

    public static void uploadScreenshot(ScreenCaptureLogger screenCaptureLogger, ResourceRef bitmapRef, Map debugInfo, Map adInfo) {
        String errorMessage;
        File outputFile = ((TempFileFactory) ServiceLocator2.get(3, 9055, screenCaptureLogger.scopedProvider)).createTempFile("ads_attachment_screencap_", ".jpg", ComponentTypes.TEMP_FILE_DEFAULT);
        // With nothing to write to, the attempt is logged as failed before the bitmap is read.
        if (outputFile == null) {
            ((ErrorReporter2) ServiceLocator2.get(2, 41602, screenCaptureLogger.scopedProvider)).warn("ScreenCaptureLogger", "Error taking screenshot: creating temp file");
            logResult(screenCaptureLogger, false, null, "output file can not be created", debugInfo, adInfo);
            return;
        }
        // A null bitmap skips to the failure log with a fixed message.
        if (bitmapRef.get() != null) {
            Bitmap bitmap = (Bitmap) bitmapRef.get();
            try {
                Uri fromFile = Uri.fromFile(outputFile);
                String mimeType = MimeTypeResolver.getMimeType(fromFile.toString());
                // Only a known MIME type leads to compression and upload;
                // ScreenCaptureUploadCallback then logs the outcome, so this path returns without
                // logging.
                if (mimeType != null) {
                    ((BitmapWriter) ServiceLocator2.get(4, 16762, screenCaptureLogger.scopedProvider)).compressToFile(bitmap, (int) ((GatekeeperStore) ServiceLocator2.get(0, 41690, screenCaptureLogger.scopedProvider)).getLong(563083097604153L), outputFile);
                    ((UploadComponent) ServiceLocator2.get(9, 25185, screenCaptureLogger.scopedProvider)).uploader.upload(new FileUploadSource(new File(fromFile.getPath()), mimeType), new UploadTargetWrapper(new UploadTarget(UploadDestinationType.ADS_SCREEN_CAPTURE)), new ScreenCaptureUploadCallback(screenCaptureLogger, debugInfo, adInfo));
                    return;
                }
                return;
            } catch (IOException e) {
                ((ErrorReporter2) ServiceLocator2.get(2, 41602, screenCaptureLogger.scopedProvider)).softReport("ScreenCaptureLogger", "Error taking screenshot: locating output file", e);
                // I/O and upload exceptions both fall through to the single failure log at the end
                // of the method.
                errorMessage = e.toString();
            } catch (UploadException e2) {
                ((ErrorReporter2) ServiceLocator2.get(2, 41602, screenCaptureLogger.scopedProvider)).warn("ScreenCaptureLogger", "Error uploading files " + e2);
                errorMessage = e2.getMessage();
            }
        } else {
            ((ErrorReporter2) ServiceLocator2.get(2, 41602, screenCaptureLogger.scopedProvider)).warn("ScreenCaptureLogger", "Error taking screenshot: bitmap is null");
            errorMessage = "bitmap reference is null";
        }
        logResult(screenCaptureLogger, false, null, errorMessage, debugInfo, adInfo);
    }

    public static void logResult(ScreenCaptureLogger screenCaptureLogger, boolean success, String handle, String errorMessage, Map debugInfo, Map adInfo) {
        AnalyticsEvent event = ((AnalyticsLogger) ServiceLocator2.get(10, 8610, screenCaptureLogger.scopedProvider)).createEvent("ads_screen_capture");
        USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event);
        // A0B() gates the whole event, and when it is false nothing is logged.
        if (logEvent.A0B()) {
            logEvent.A0G((String) adInfo.get("ad_token"), 11);
            logEvent.A0G((String) adInfo.get("ad_id"), 12);
            // The flag is written as the string "true" or "false".
            logEvent.A08("is_success", String.valueOf(success));
            logEvent.A0A("debug_info", debugInfo);
            // The optional handle and error fields are written only when they are non-null.
            if (handle != null) {
                logEvent.A08("everstore_handle", handle);
            }
            if (errorMessage != null) {
                logEvent.A0G(errorMessage, 161);
            }
            logEvent.A00();
        }
    }

    public ScreenCaptureLogger(InjectorContext injectorLike) {
        this.scopedProvider = new ScopedProvider2(11, injectorLike);
        this.captures = new HashSet();
    }
}
