/*
 * Logs the outcome of fetching an error-screen thumbnail to the Showreel player logger, with
 * common params built from the logging params and identifiers. A successful image set logs a
 * rendered event. A failure logs the exception and a download-error event carrying the formatted
 * throwable. Release and submit callbacks are ignored.
 */
package app.feed;

import android.graphics.drawable.Drawable;

import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

public final class ThumbnailFetchListener extends ImageRequestListener {
    public final ShowreelPlayerLogger logger;
    public final CallbackHolder loggingParams;
    public final ShowreelNativeLoggingIdentifiers loggingIdentifiers;

    public ThumbnailFetchListener(
            ShowreelPlayerLogger logger,
            CallbackHolder loggingParams,
            ShowreelNativeLoggingIdentifiers loggingIdentifiers)
    { super(); this.logger = logger; this.loggingParams = loggingParams; this.loggingIdentifiers = loggingIdentifiers; }

    @Override
    public void onRelease(long id) {

    }

    @Override
    public void onSubmit(long id, Object callerContext) {

    }

    @Override
    public void onImageSet(long id, int status, EventPayload payload, Drawable drawable) {
        ShowreelPlayerLogger playerLogger = this.logger;
        // A null logger makes this callback a no-op; the logging params and identifiers are not
        // checked here.
        if (playerLogger != null) {
            CallbackHolder logParams = this.loggingParams;
            ShowreelNativeLoggingIdentifiers logIds = this.loggingIdentifiers;

            AnalyticsParams logData = AnalyticsParams.create();
            ShowreelPlayerLogger.addCommonParams(playerLogger, logData, logParams, logIds);
            ShowreelPlayerLogger.logPlayerEvent(playerLogger, "err_thumb_rendered", logData);
        }
    }

    @Override
    public void onFailure(long id, Drawable drawable, Throwable throwable) {
        ShowreelPlayerLogger playerLogger = this.logger;
        Throwable th = throwable;
        // Both a logger and a throwable are required; without either, nothing is logged, not even
        // the exception.
        if (playerLogger != null && th != null) {
            String message = "Fail to fetch error thumbnail based on url";
            Logger2.logException("FbShowreelNativeErrorScreenSpec", message, th);

            String thMsg = ThrowableFormatter.format(th);
            CallbackHolder logParams = this.loggingParams;
            ShowreelNativeLoggingIdentifiers logIds = this.loggingIdentifiers;

            AnalyticsParams logData = AnalyticsParams.create();
            ShowreelPlayerLogger.addCommonParams(playerLogger, logData, logParams, logIds);
            // error_msg gets the formatted throwable, and error_name gets the fixed message text.
            logData.put("error_msg", thMsg);
            logData.put("error_name", message);
            ShowreelPlayerLogger.logPlayerEvent(playerLogger, "err_thumb_dl_err", logData);
        }
    }
}
