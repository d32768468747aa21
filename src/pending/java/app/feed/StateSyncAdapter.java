/*
 * Keeps the plugin's exitDialogShown flag in step with chrome visibility: getStateClass names
 * ChromeVisibleEvent as the subscribed type, and applyUpdate copies each event's shown value onto
 * the plugin.
 */
package app.feed;

public final class StateSyncAdapter extends EventSubscriber2 {
    public final GemPlugin controller;

    public StateSyncAdapter(GemPlugin gemPlugin) {
        this.controller = gemPlugin;
    }

    @Override // app.feed.EventSubscriber2
    public final Class getStateClass() {
        return ChromeVisibleEvent.class;
    }

    @Override // app.feed.EventSubscriber2
    public final void applyUpdate(Event event) {
        ChromeVisibleEvent chromeVisibleEvent = (ChromeVisibleEvent) event;
        this.controller.exitDialogShown = chromeVisibleEvent.shown;
    }
}
