/*
 * Mutable holder for one nullable Integer, set when it is constructed.
 */
package app.feed;

public final class GroupMemberListBoxedCount {
  public Integer value;

  public GroupMemberListBoxedCount(Integer integer) {
    value = integer;
  }
}
