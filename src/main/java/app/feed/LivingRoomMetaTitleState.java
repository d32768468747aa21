/*
 * Holds the meta title's queue count and updater; a type 0 update replaces the count with its
 * first parameter.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class LivingRoomMetaTitleState extends StateContainer2 {
  @Comparable(type = 3)
  public int queueCount;

  @Comparable(type = 13)
  public QueueCountUpdater updater;

  @Override
  public void applyUpdate(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.params;
    switch (stateUpdate.type) {
      case 0:
        StateHolder2 holder = new StateHolderImpl();
        // The old count is set first and then overwritten by the new one.
        holder.set(queueCount);
        holder.set((Integer) params[0]);
        queueCount = (Integer) holder.value;
        break;
    }
  }
}
