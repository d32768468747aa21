package X;

import app.feed.InjectorContext;
import app.feed.Logger;
import app.feed.ServiceLocator2;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

/** Logs a call to action's impression in an instant-articles surface (binding 33737); the future holds the call to action's id once logged. */
public final class CtaEventLogger {
    private final InjectorContext injector;

    public CtaEventLogger(InjectorContext injector) {
        this.injector = injector;
    }

    public ListenableFuture<String> logEvent(String sourceId, String articleId, String ctaId, String sessionId, String surface) {
        Map<String, Object> params = new HashMap<>();
        params.put("source_id", sourceId);
        params.put("article_id", articleId);
        params.put("cta_id", ctaId);
        params.put("session_id", sessionId);
        params.put("surface", surface);
        Logger.logEvent((Logger) ServiceLocator2.getService(33598, injector), "ia_cta_impression", params);
        return Futures.immediateFuture(ctaId);
    }
}
