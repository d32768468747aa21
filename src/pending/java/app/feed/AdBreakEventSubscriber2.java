/*
 * Reacts to ThreadListSourceSet events by updating the plugin's adHidden flag and then refreshing
 * the plugin.
 */
package app.feed;

public final class AdBreakEventSubscriber2 extends EventSubscriber {
    public final PluginHost plugin;

    public AdBreakEventSubscriber2(PluginHost plugin) {
    	super();
        this.plugin = plugin;
    }

    @Override
	public final Class getEventClass() {
        return ThreadListSourceSet.class;
    }

    @Override
    public final void onEvent(Event event) {
        ThreadListSourceSet threadViewFetchEvent = (ThreadListSourceSet) event;
        // Nothing happens when both sources are the same. When they differ, inboxSource decides:
        // POST_HIDE_AD sets adHidden true, AD_BREAK sets it false, and any other value leaves the
        // flag unchanged but still triggers a refresh.
        boolean adBreakCondition = threadViewFetchEvent.inboxSource != threadViewFetchEvent.archivedSource;
        if (adBreakCondition) {
        	AdState adBreakState = threadViewFetchEvent.inboxSource;
            if (adBreakState == AdState.POST_HIDE_AD) {
                this.plugin.adHidden = true;
            } else if (adBreakState == AdState.AD_BREAK) {
                this.plugin.adHidden = false;
            }
           PluginHost.refresh(this.plugin);
        }
    }
}
