/*
 * Runnable that dispatches a FullscreenEvent on the channel event bus. It does so only when the
 * tracker's ad-break context is attached, has channel info, and a resolved listener reference
 * reports listening for the state machine's video id.
 */
package app.feed;

public final class WasLiveAdBreakRunnable implements Runnable {
  public static final String __redex_internal_original_name =
      "com.facebook.video.commercialbreak.subcontrollers.NonLiveWasLiveAdBreakLWFController$1";

  public final AdBreakTranslationTracker controller;

  public WasLiveAdBreakRunnable(AdBreakTranslationTracker translationTracker) {
    controller = translationTracker;
  }

  @Override
  public final void run() {
    AdBreakTranslationTracker translationTracker = controller;
    // The tracker is cast to AdBreakSubcontroller to reach adBreakContext. A null context, as
    // after clear, makes run do nothing.
    AdBreakSubcontrollerBase adBreakSubcontrollerBase =
        ((AdBreakSubcontroller) translationTracker).adBreakContext;
    if (adBreakSubcontrollerBase != null) {
      String videoId = adBreakSubcontrollerBase.adBreakStateMachine.videoId;
      if (adBreakSubcontrollerBase.channelInfo != null
          && ((ListenerRef) ServiceLocator2.resolve(1, 34102, translationTracker.injector))
              .isListening(videoId)) {
        ((AdBreakSubcontroller) controller).adBreakContext.channelInfo.eventBus.dispatch(
            new FullscreenEvent());
      }
    }
  }
}
