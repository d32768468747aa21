/*
 * Enumerates thread surface types, each holding a lowercase string in name; getFromInt maps a
 * declaration index back to its constant.
 */
package app.feed;

public enum ThreadSurfaceType {
  UNKNOWN("unknown"),
  EMPTY_THREAD("empty_thread"),
  BLOCKED_PEOPLE("blocked_people"),
  CANONICAL_THREAD("canonical_thread"),
  GROUP_THREAD("group_thread"),
  TINCAN_THREAD("tincan_thread"),
  STORY("story"),
  PAGE("page"),
  USER("user"),
  INCOMING_CALL("incoming_call"),
  ONGOING_CALL("ongoing_call"),
  POST_CALL("post_call"),
  OFFLINE_RETRIES("offline_retries");

  public final String name;

  ThreadSurfaceType(String str) {
    this.name = str;
  }

  /**
   * Index 0 gives UNKNOWN and 12 gives OFFLINE_RETRIES; any other index fails the argument check.
   */
  public static ThreadSurfaceType getFromInt(int i) {
    Preconditions6.checkArgument((i >= 0) && (i < (values()).length));
    return values()[i];
  }
}
