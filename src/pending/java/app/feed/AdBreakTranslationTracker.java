/*
 * Logs ad-break events through the AdBreakEventLogger resolved from slot 0 of its provider. Both
 * callbacks return without logging when the inherited adBreakContext or the ad break is null; the
 * ad break is only checked and never passed on. A start is logged with a null listener id and a
 * WasLiveAdBreakRunnable bound to this tracker, while an update carries the listener id for the
 * player params and no runnable.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.video.engine.api.VideoPlayerParams;

public final class AdBreakTranslationTracker extends AdBreakSubcontroller {

  public ScopedProvider2 injector;

  public AdBreakTranslationTracker(InjectorContext injectorContext) {
    this.injector =
      new ScopedProvider2(2, injectorContext);
  }

  @Override
  public final void onAdBreakStarted(
        final GraphQLInstreamVideoAdBreak adBreak) {
    final AdBreakContext adBreakContext = super.adBreakContext;
    if (adBreakContext == null || adBreak == null) {
      return;
    }
    AdBreakEventLogger logger = (AdBreakEventLogger) ServiceLocator2.getInstance(0, 34106, injector);
    VideoPlayerParams params = adBreakContext.playerInfo;
    // Session id, player origin and player type all come from the context's playerInfo.
    logger.logAdBreak(
      params.sessionId,
      null,
      params.getPlayerOrigin(),
      params.playerType,
      new WasLiveAdBreakRunnable(this));
  }

  @Override
  public final void onAdBreakUpdated(
        final GraphQLInstreamVideoAdBreak adBreak) {
    final AdBreakContext context = super.adBreakContext;
    if (context == null || adBreak == null) {
      return;
    }
    AdBreakEventLogger logger = (AdBreakEventLogger) ServiceLocator2.getInstance(0, 34106, injector);
    VideoPlayerParams params = context.playerInfo;
    String sessionId = params.sessionId;
    String listenerId = ListenerRef.idFor(params);
    // Origin and type are read through super.adBreakContext again, the same field already checked
    // for null above.
    VideoPlayerParams currentParams = super.adBreakContext.playerInfo;
    logger.logAdBreak(
      sessionId,
      listenerId,
      currentParams.getPlayerOrigin(),
      currentParams.playerType,
      null);
  }
}
