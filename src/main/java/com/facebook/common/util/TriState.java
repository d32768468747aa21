package com.facebook.common.util;

/** A boolean that may also be unknown (UNSET). */
public enum TriState {
  YES,
  NO,
  UNSET;

  public static TriState valueOf(boolean value) {
    return value ? YES : NO;
  }

  public boolean isSet() {
    return this != UNSET;
  }

  /** The boolean value; UNSET gives the default. */
  public boolean asBoolean(boolean defaultValue) {
    return this == UNSET ? defaultValue : this == YES;
  }

  /** The boolean value; asking an UNSET state is an error. */
  public boolean asBoolean() {
    if (this == UNSET) {
      throw new IllegalStateException("No boolean equivalent for UNSET");
    }
    return this == YES;
  }
}
