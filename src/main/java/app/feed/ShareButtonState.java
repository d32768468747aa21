/*
 * Holds the share button's send state and its undo runnable. applyStateUpdate handles only type 0,
 * which ShareButtonComponent.updateSendState queues, and replaces sendState with the first
 * argument cast to ShareSendState. Updates never touch undoRunnable; only createInitialState and
 * transferState set it.
 */
package app.feed;

/**
 * State container for the Share button component, storing the state of the button.
 */
public final class ShareButtonState extends StateContainer2 {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ShareSendState sendState;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Runnable undoRunnable;

  @Override
  public final void applyStateUpdate(StateUpdate transition) {
    Object[] params = transition.args;
    switch (transition.type) {
      case 0:
        StateHolder2 sendStateRef = new SimpleStateHolder();
        sendStateRef.set(this.sendState);
        sendStateRef.set((ShareSendState) params[0]);
        this.sendState = (ShareSendState) sendStateRef.value;
        break;
    }
  }
}
