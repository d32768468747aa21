/*
 * Posts an asynchronous type 0 state update that carries a new queue count through the stored
 * component context.
 */
package app.feed;

/**
 * Wrapper class for a queue count updater.
 */
public final class QueueCountUpdater {

  public final ComponentContext2 componentContext;

  public QueueCountUpdater(ComponentContext2 pk) {
    componentContext = pk;
  }

  public void updateQueueCount(final int queueCount) {
    final ComponentContext2 componentContext = this.componentContext;
    final Integer newQueueCount = queueCount;
    // With no component tree, the new count is dropped without any error.
    if (componentContext.componentTree == null) {
      return;
    }
    componentContext.updateStateAsync(new StateUpdate(0, newQueueCount),
            "updateState:LivingRoomMetaTitleComponent.updateQueueCount");
  }
}
