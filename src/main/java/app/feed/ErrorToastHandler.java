package app.feed;

import android.content.Context;
import android.widget.Toast;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableSet;

/**
 * Logs each result and shows a toast with the result message. On the camera screen it shows the
 * message of its state machine's message (a string resource id, or a text) as a toast.
 */
public final class ErrorToastHandler extends Action {
    public final Context context;
    public final AnalyticsLogger analyticsLogger;

    public ErrorToastHandler(InjectorContext injectorContext) {
        context = AppContextProvider.get(injectorContext);
        analyticsLogger = (AnalyticsLogger) ServiceLocator2.getInstance(0, 8610, injectorContext);
    }

    /** The camera screen's toasts, shown over activity; no results are logged. */
    public ErrorToastHandler(Context activity) {
        context = activity;
        analyticsLogger = null;
    }

    @Override
    public final void handle(ActionSink sink, ActionContext actionContext, AttributeStore store, Object payload) {
        CharSequence message = payload instanceof Integer ? context.getText((Integer) payload)
                : payload instanceof CharSequence ? (CharSequence) payload : null;
        if (message != null && message.length() > 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public final ImmutableSet getRequiredPermissions() {
        return ImmutableSet.of();
    }

    public final void onResult(Context resultContext, String targetId, String source, String title, String message, Integer code,
            GSTModelShape1S0000000 result, String eventName) {
        // The event is logged for every result, even when no toast follows.
        analyticsLogger.logEvent(eventName, source, targetId);
        if (!StringUtil.isNullOrEmpty(message)) {
            // Uses the stored context, not resultContext. An empty or null message shows no toast.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Errors are ignored.
     */
    public final void onError(String targetId, Throwable throwable) {}
}
