package app.feed;

import android.content.Context;
import android.widget.Toast;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableSet;

/**
 * Logs each result and shows a toast with the result message.
 */
public final class ErrorToastHandler implements ResultListener {
    public final Context context;
    public final AnalyticsLogger analyticsLogger;

    public ErrorToastHandler(InjectorContext injectorContext) {
        context = AppContextProvider.get(injectorContext);
        analyticsLogger = AnalyticsLogger.get(injectorContext);
    }

    @Override
    public final ImmutableSet getRequiredPermissions() {
        return ImmutableSet.of();
    }

    @Override
    public final void onResult(Context resultContext, String targetId, String source, String title, String message, Integer code,
            GSTModelShape1S0000000 result, String eventName) {
        // The event is logged for every result, even when no toast follows.
        analyticsLogger.logEvent(eventName, source, targetId);
        if (!StringUtil.isNullOrEmpty(message)) {
            // Uses the stored context, not resultContext; duration 0 is Toast.LENGTH_SHORT. An
            // empty or null message shows no toast.
            Toast.makeText(context, message, 0).show();
        }
    }

    /**
     * Errors are ignored.
     */
    @Override
    public final void onError(String targetId, Throwable throwable) {}
}
