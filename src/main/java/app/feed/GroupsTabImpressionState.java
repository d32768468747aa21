/*
 * State container holding an atomic impression flag; updateState ignores every update it receives.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupsTabImpressionState extends StateContainerBase {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public AtomicBoolean impressionSeen;

  @Override
  public final void updateState(StateUpdate stateUpdate) {}
}
