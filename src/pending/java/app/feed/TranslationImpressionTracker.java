/*
 * Logs one impression per attachment of an ad-break context. impressionPending starts true and is
 * set true again on every attach; onRelease or clear, whichever runs first with a context present,
 * clears the flag before logging, so the other call logs nothing until the next attach.
 */
package app.feed;

public final class TranslationImpressionTracker extends AdBreakSubcontroller {

  public ScopedProvider2 injector;
  public boolean impressionPending;

  public TranslationImpressionTracker(InjectorContext injectorContext) {
    this.injector =
      new ScopedProvider2(1, injectorContext);
    this.impressionPending = true;
  }

  @Override
  public final void attach(
    AdBreakContext context,
    boolean restore) {
    super.attach(context, restore);
    this.impressionPending = true;
  }

  @Override
  public final void onRelease() {
    final AdBreakContext context = super.adBreakContext;
    // With no context the flag stays set, so a later clear with a context can still log the
    // impression.
    if (context != null && this.impressionPending) {
      this.impressionPending = false;
      ((ImpressionLogger) ServiceLocator2.getInstance(0, 34119, injector)).logImpression(
        context.videoInfo,
        context.adBreakInfo,
        context.playbackState,
        context.playerInfo);
    }
  }

  @Override
  public final void clear() {
    final AdBreakContext adBreakContext = super.adBreakContext;
    // When there is no context, clear returns before super.clear() runs.
    if (adBreakContext == null) {
      return;
    }
    if (this.impressionPending) {
      final AdBreakContext context = adBreakContext;
      this.impressionPending = false;
      ((ImpressionLogger) ServiceLocator2.getInstance(0, 34119, injector)).logImpression(
        context.videoInfo,
        context.adBreakInfo,
        context.playbackState,
        context.playerInfo);
    }
    // The superclass is cleared only after the pending impression has been logged with the
    // context's video, ad-break, playback and player info.
    super.clear();
  }

}
