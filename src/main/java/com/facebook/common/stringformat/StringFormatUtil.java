package com.facebook.common.stringformat;

import java.util.Locale;

/**
 * Formats with String.format in the root locale, so numbers and dates come out the same on every
 * device (ids and URLs built with it stay ASCII).
 */
public final class StringFormatUtil {
  private StringFormatUtil() {}

  public static String formatStrLocaleSafe(String format, Object... args) {
    return String.format(Locale.ROOT, format, args);
  }
}
