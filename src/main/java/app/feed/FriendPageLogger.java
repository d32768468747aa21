/*
 * Builds and logs the friends page's analytics events through one private helper; the three public
 * methods differ only in the event name and in which of previous tab and source ref they pass. The
 * logger is fetched from the scoped provider on every call, and an event that isn't sampled is
 * dropped before any field is set.
 */
package app.feed;

/** Logs the friends page (binding 25486): its opening, its first showing, and tab changes. */
public final class FriendPageLogger {
    public final ScopedProvider2 scope;

    public FriendPageLogger(InjectorContext injectorContext) {
        this.scope = new ScopedProvider2(1, injectorContext);
    }

    public void logOpen(String tab, String sourceRef, String profileId) {
        log("friend_page_open", tab, null, sourceRef, profileId);
    }

    public void logPageShown(String tab, String sourceRef, String profileId) {
        log("friend_page_shown", tab, null, sourceRef, profileId);
    }

    public void logTabSelected(String tab, String previousTab, String profileId) {
        log("friend_page_tab_selected", tab, previousTab, null, profileId);
    }

    private void log(String name, String tab, String previousTab, String sourceRef, String profileId) {
        AnalyticsEvent5 event = ((AnalyticsLogger) ServiceLocator2.getService(0, 8610, scope)).newEvent(name);
        if (!event.isSampled()) {
            return;
        }
        event.put("tab", tab);
        // Only tab selections pass a previous tab, and only opens and showings pass a source ref;
        // a null leaves that key out of the event.
        if (previousTab != null) {
            event.put("previous_tab", previousTab);
        }
        if (sourceRef != null) {
            event.put("source_ref", sourceRef);
        }
        event.put("profile_id", profileId);
        event.log();
    }
}
