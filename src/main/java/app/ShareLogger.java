package app;

import android.app.Activity;

import app.feed.InjectorContext;
import app.feed.Logger;
import app.feed.ServiceLocator2;

import java.util.HashMap;
import java.util.Map;

/** Logs how a share started from an instant article ended (binding 33633). */
public final class ShareLogger {
    private final InjectorContext injector;

    public ShareLogger(InjectorContext injector) {
        this.injector = injector;
    }

    /** resultCode is the share screen's activity result; the extras say what was shared and from where. */
    public void logShareResult(int resultCode, String event, Map extras) {
        Map<String, Object> params = new HashMap<>(extras);
        params.put("share_result", resultCode == Activity.RESULT_OK ? "shared" : "cancelled");
        Logger.logEvent((Logger) ServiceLocator2.getService(33598, injector), event, params);
    }
}
