/*
 * Adds player origin and suborigin to an analytics event, then calls addExtras, a hook subclasses
 * override to add their own fields; the default hook adds nothing.
 */
package app.feed;

public abstract class PlayerOriginEventExtras implements LoggingExtrasSource {
    public final PlayerOrigin playerOrigin;

    public PlayerOriginEventExtras(PlayerOrigin playerOrigin) {
        this.playerOrigin = playerOrigin;
    }

    @Override // app.feed.LoggingExtrasSource
    public final void addLoggingExtras(AnalyticsEvent4 analyticsEvent) {
        analyticsEvent.putString("player_origin", this.playerOrigin.origin);
        analyticsEvent.putString("player_suborigin", this.playerOrigin.subOrigin);
        addExtras(analyticsEvent);
    }

    public void addExtras(AnalyticsEvent4 analyticsEvent) {
    }
}
