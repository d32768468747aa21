/*
 * On each EmptyAction event, shows the countdown plugin's call-to-action view when the plugin has
 * a session and hides it otherwise.
 */
package app.feed;

public final class ViewVisibilitySubscriber extends EventSubscriber4 {
    public final AdBreakCountdownPlugin plugin;

    public ViewVisibilitySubscriber(AdBreakCountdownPlugin adBreakCountdownPlugin) {
        this.plugin = adBreakCountdownPlugin;
    }

    @Override
    public final Class getEventClass() {
        return EmptyAction.class;
    }

    @Override
    public final void onEvent(Event event) {
        int i = this.plugin.session != null ? 0 : 1;
        // The flag i is 1 only when session is null, which gives 8 (View.GONE); otherwise the view
        // gets 0 (View.VISIBLE).
        this.plugin.callToActionView.setVisibility(i != 0 ? 8 : 0);
    }
}
