/*
 * Logs an overlay transcode step under eventName with the category "camera". The value is the
 * number of timed-text items held in the store, sent as a string. The analytics logger is looked
 * up through provider on each call.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** Logs an overlay transcode step under its event name, with how many timed texts there are. */
public final class TranscodeOverlayHandler extends Action {
    public final APAProviderShape0S0000000 provider;
    public final String eventName;

    public TranscodeOverlayHandler(APAProviderShape0S0000000 provider, String eventName) {
        this.provider = provider;
        this.eventName = eventName;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        TimedTextState timedText = store.get(TimedTextState.KEY);
        // With three timed texts the logged value is "3". With no timed-text state in the store it
        // is "0".
        int count = timedText == null ? 0 : timedText.items.size();
        AnalyticsLogger logger = (AnalyticsLogger) ServiceLocator2.getInstance(0, 8610, provider);
        logger.logEvent(eventName, "camera", String.valueOf(count));
    }
}
