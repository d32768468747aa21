package app.feed;

/**
 * Called for every transition, on the thread that calls AdStateMachine.transitionTo.
 */
public interface AdStateListener {
  // Broadcasts state changes of an ad. Immediately after a state transition is complete.
  void onAdStateChanged(
      String adId,
      AdState prevState,
      AdState currState,
      PlayerOrigin playerOrigin,
      PlayerType type);
}
