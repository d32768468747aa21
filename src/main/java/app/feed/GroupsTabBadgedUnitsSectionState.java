/*
 * Holds the one mutable flag of GroupsTabBadgedUnitsSection, which its copyInto carries into each
 * new state. applyState ignores updates.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupsTabBadgedUnitsSectionState extends StateContainer {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AtomicBoolean mutationTriggered;

  public GroupsTabBadgedUnitsSectionState() {}

  @Override
  public final void applyState(StateUpdate _stateUpdate) {}
}
