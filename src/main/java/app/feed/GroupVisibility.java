/*
 * Maps group visibility to and from the strings stored for it, where each constant's stored string
 * equals its own name.
 */
package app.feed;

import com.google.common.base.Objects;

public enum GroupVisibility {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    SECRET("SECRET"),
    UNKNOWN("UNKNOWN");

  public final String dbValue;

  GroupVisibility(String dbValue) {
    this.dbValue = dbValue;
  }

  public String getDbValue() {
    return dbValue;
  }

  /**
   * Scans constants in declaration order with null-tolerant equality, so null or an unrecognized
   * string such as lowercase "open" logs a warning and yields UNKNOWN instead of throwing.
   */
  public static GroupVisibility fromDbValue(String s) {
    for (GroupVisibility value: GroupVisibility.values()) {
      if (Objects.equal(value.dbValue, s)) {
        return value;
      }
    }
    Logger2.warnFormat("GroupThreadAssociatedFbGroup", "Unknown FbGroupVisibility read value of %s", s);
    return UNKNOWN;
  }
}
