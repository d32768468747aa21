/*
 * Reacts to ad state transitions for the fullscreen ad plugin. When the state actually changes, it
 * sets the plugin's ad state to non-fullscreen. If the new state is non-interruptive, an ad break
 * id is known and the ad config is enabled, it first clears that break's suppression flag.
 */
package app.feed;

public final class NonInterruptiveAdSubscriber extends EventSubscriber2 {

  public final FullscreenAdPlugin plugin;

  public NonInterruptiveAdSubscriber(final FullscreenAdPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public Class getEventType() {
    return AdTransition.class;
  }

  @Override
  public void handleEvent(final Event event) {
    final AdTransition eventTransition = (AdTransition)event;
    final AdState inboxSource = eventTransition.inboxSource;
    final AdState archivedSource = eventTransition.archivedSource;
    AdBreakStateMachine adBreak;
    if (inboxSource != archivedSource) {
      if (AdState.NON_INTERRUPTIVE_AD == inboxSource
          && null != this.plugin.adBreakId) {
        final VideoAdConfig adConfig = (VideoAdConfig)ServiceLocator2.getInstance(3, 16885, plugin.injector);
        if (null != adConfig && adConfig.isEnabled()) {
          final AdBreakRepository adBreakProvider = (AdBreakRepository)ServiceLocator2.getInstance(2, 34116, plugin.injector);

          adBreak = adBreakProvider.findAdBreak(this.plugin.adBreakId);
          // An unknown ad break returns early, which skips the ad state update as well.
          if (null == adBreak) {
            return;
          }
          adBreak.isAdSuppressed = false;
        }
      }
      FullscreenAdPlugin.updateAdState(this.plugin, false);
      return;
    }
  }
}
