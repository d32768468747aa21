/*
 * Tracks one ad's state with a three-deep history of current, previous and older states. On each
 * transitionTo it updates the registry's shared set of active ad ids, then notifies listeners. An
 * ad joins the set on entering AD_BREAK or POST_ROLL_ENDING_CTA_SCREEN. It leaves the set when it
 * moves from AD_BREAK, TRANSITION, POST_HIDE_AD or POST_CLICK_TO_EXPERIENCE to AD_BREAK_NONE.
 * Listeners are fetched through the registry's provider on every transition. Each listener gets
 * the ad id, both states, and the player origin and type from the break state machine.
 */
package app.feed;

import java.util.Set;

// Holds an ad's state and notifies listeners on state changes.
public final class AdStateMachine {
  public AdState previousState;
  public volatile AdState currentState;
  public AdState olderState;
  public volatile AdBreakType breakType;
  public AdStateRegistry registry;
  public String adId;
  public volatile int index;
  public boolean hasStarted;
  public boolean isComplete;
  public boolean isSkipped;
  public AdBreakStateMachine stateMachine;
  public volatile boolean isEnded;
  public volatile boolean isInterrupted;
  public AdBreakSchedule schedule;
  public boolean isDismissed;

  /**
   * All three history slots start at firstState, so the first transition reports firstState as the
   * previous state.
   */
  public AdStateMachine(AdStateRegistry registry2, String ad_id, AdState firstState, AdBreakSchedule schedule2, AdBreakStateMachine stateMachine2) {
    this.previousState = firstState;
    this.currentState = firstState;
    this.olderState = firstState;
    this.breakType = AdBreakType.NONE;
    this.registry = registry2;
    this.adId = ad_id;
    this.index = -1;
    this.hasStarted = false;
    this.isComplete = false;
    this.isSkipped = false;
    this.stateMachine = stateMachine2;
    this.isEnded = false;
    this.isInterrupted = false;
    this.schedule = schedule2;
    this.isDismissed = false;
  }

  public boolean shouldClearPending() {
    if (this.previousState == AdState.AD_BREAK || this.previousState == AdState.TRANSITION || this.previousState == AdState.POST_HIDE_AD || this.previousState == AdState.POST_CLICK_TO_EXPERIENCE) {
      if (AdState.isAdBreakStateNone(this.currentState)) {
        return true;
      }
    }
    return false;
  }

  public boolean shouldMarkPending() {
    if (this.currentState == AdState.AD_BREAK || this.currentState == AdState.POST_ROLL_ENDING_CTA_SCREEN) {
      return true;
    }
    return false;
  }

  /**
   * History must shift before the new state is set: shouldClearPending reads previousState, which
   * must be the state just left.
   */
  public void transitionTo(AdState other) {
    this.olderState = this.previousState;
    this.previousState = this.currentState;
    this.currentState = other;
    if (shouldMarkPending()) {
      // The set holds each id once, so re-entering AD_BREAK leaves it unchanged.
      this.registry.activeAds.add(this.adId);
    }
    // This cannot undo the add above in the same call: adding needs a current state of AD_BREAK or
    // the CTA screen, and clearing needs AD_BREAK_NONE.
    if (shouldClearPending()) {
      this.registry.activeAds.remove(this.adId);
    }
    AdStateRegistry adStateRegistry = this.registry;
    String str = this.adId;
    AdState adState = this.previousState;
    AdState adState2 = this.currentState;
    AdBreakStateMachine adBreakStateMachine = this.stateMachine;
    PlayerOrigin playerOrigin = adBreakStateMachine.getPlayerOrigin();
    PlayerType playerType = adBreakStateMachine.playerType;

    for (AdStateListener listener : (Set<AdStateListener>)
        ServiceLocator2.get(0, 8360, adStateRegistry.config)) {
      listener.onAdStateChanged(str, adState, adState2, playerOrigin, playerType);
    }
  }
}
