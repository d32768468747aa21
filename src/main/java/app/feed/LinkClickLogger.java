/*
 * Logs each profile link opened from feed text as a feed_text_link_click event carrying its url
 * and link_type.
 */
package app.feed;

/** Logs the profile links opened from feed text (binding 24793). */
public class LinkClickLogger implements LinkEventListener {
    public final ScopedProvider2 injector;

    public LinkClickLogger(InjectorContext injector) {
        // The analytics logger is looked up anew through this scoped provider on every click.
        this.injector = new ScopedProvider2(1, injector);
    }

    @Override
    public void onLinkClicked(String url, String type) {
        AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.lookup(0, 8610, injector)).createEvent("feed_text_link_click");
        event.putString("url", url);
        event.putString("link_type", type);
        event.log();
    }
}
