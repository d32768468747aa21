/*
 * Callback contract for poll sessions; each notifier runnable calls one of these methods on every
 * registered listener.
 */
package app.feed;

public interface PollSessionListener {
	void onPollActivated(PillPluginModel pillPluginModel);

	void onPollUpdated(PillPluginModel pillPluginModel);

	void onPollEnded(PillPluginModel pillPluginModel);

	void onSessionReset();
}
