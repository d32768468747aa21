/*
 * Logs two comment-composer sticker events through the USLEBaseEvent structured-logger wrapper,
 * one named for sticker selection and one with the vpv suffix. Both methods take the same
 * arguments and follow the same path: return early if stickerId or sessionId is null, create the
 * named event from the analytics logger fetched through the injector, and attach fields and log
 * only when the event is sampled.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;

public final class CommentStickerLogger {

	public ScopedProvider2 injector;

	public CommentStickerLogger(final InjectorContext injectorContext) {
		this.injector = new ScopedProvider2(1, injectorContext);
	}

	/**
	 * Only stickerId and sessionId are checked for null; surface, altText and entityId are passed
	 * on as given, and position is widened to long for its field.
	 */
	public final void logStickerSelected(final String sessionId, final String stickerId, final String surface, final String altText, final String entityId, final int position) {
		if (stickerId == null) {
			return;
		}
		if (sessionId == null) {
			return;
		}
		final AnalyticsEvent2 newEvent = ((AnalyticsLogger3)ServiceLocator2.getService(0, 8610, this.injector)).newEvent("comment_composer_drawer_sticker_selected");
		final USLEBaseEvent logEvent = new USLEBaseEvent(newEvent);
		// When the event is not sampled, no fields are attached and log is not called.
		if (logEvent.isSampled()) {
			final USLEBaseEvent withIds = logEvent.withString(stickerId, 165).withString(surface, 405).withString(sessionId, 380);
			withIds.withString(altText, 368);
			withIds.withString(entityId, 180);
			withIds.withLong((long) position, 40);
			withIds.log();
		}
	}

	/**
	 * Same checks and fields as logStickerSelected; only the event name differs.
	 */
	public final void logStickerVpv(final String sessionId, final String stickerId, final String surface, final String altText, final String entityId, final int position) {
		if (stickerId == null) {
			return;
		}
		if (sessionId == null) {
			return;
		}
		final AnalyticsEvent2 newEvent = ((AnalyticsLogger3)ServiceLocator2.getService(0, 8610, this.injector)).newEvent("comment_composer_drawer_sticker_vpv");
		final USLEBaseEvent logEvent = new USLEBaseEvent(newEvent);
		if (logEvent.isSampled()) {
			final USLEBaseEvent withIds = logEvent.withString(stickerId, 165).withString(surface, 405).withString(sessionId, 380);
			withIds.withString(altText, 368);
			withIds.withString(entityId, 180);
			withIds.withLong((long) position, 40);
			withIds.log();
		}
	}
}
