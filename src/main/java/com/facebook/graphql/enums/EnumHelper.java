package com.facebook.graphql.enums;

import java.util.Locale;

/**
 * Reads a GraphQL enum value sent as a string.
 */
public final class EnumHelper {
  private EnumHelper() {
  }

  /** The constant of fallback's enum named str (any case); fallback for null or unknown names. */
  public static <E extends Enum<E>> E getValue(String str, E fallback) {
    if (str == null) {
      return fallback;
    }
    try {
      return Enum.valueOf(fallback.getDeclaringClass(), str.toUpperCase(Locale.US));
    } catch (IllegalArgumentException e) {
      return fallback;
    }
  }
}
