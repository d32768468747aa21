/*
 * Forwards an analytics event to a logger fetched through its scoped provider. It first clears the
 * pending flag and replaces a null name with the text "null".
 */
package app.feed;

import java.util.Map;

public final class EventLogger3 {
    public boolean pending = false;
    public ScopedProvider2 providers;

    public EventLogger3(InjectorContext injectorLike) {
        this.providers = new ScopedProvider2(1, injectorLike);
    }

    public final void log(String str, int i, short s, boolean z, Map map) {
        this.pending = false;
        if (str == null) {
            str = "null";
        }
        ((AnalyticsLogger6) ServiceLocator2.get(0, 16894, this.providers)).log(str, i, s, z, map);
    }
}
