package X;

import app.feed.GatekeeperStoreImpl;
import app.feed.InjectorContext;

/** Whether the event invite selector shows invite suggestions above its list (gatekeeper, off by default). */
public final class SuggestionsGate {
    public static final long EVENT_INVITE_SUGGESTIONS = 2731023581L;

    private SuggestionsGate() {
    }

    public static Boolean get(InjectorContext injector) {
        return GatekeeperStoreImpl.getInstance().getBoolean(EVENT_INVITE_SUGGESTIONS, false);
    }
}
