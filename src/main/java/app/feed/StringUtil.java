/*
 * Null-tolerant text helpers for emptiness, blankness, equality, ordering, splitting, joining and
 * trimming. Many methods are alternate names that only delegate to a core method (isEmpty,
 * isBlank, areEqual or trim), so changing a core method changes every alias with it. isBlank is
 * built on trim with both ends on, and join and concat skip null parts instead of printing "null".
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Null-safe string helpers. */
public final class StringUtil {
  private StringUtil() {}

  /**
   * Null and zero length both count as empty; whitespace does not, so " " is not empty here
   * (isBlank treats it as blank).
   */
  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }

  public static boolean isNullOrEmpty(CharSequence text) {
    return isEmpty(text);
  }

  public static boolean isEmptyOrNull(CharSequence text) {
    return isEmpty(text);
  }

  /** True for null, empty or only whitespace. */
  public static boolean isBlank(CharSequence text) {
    // The null check returns before trimming. Trimming both ends and testing the length makes "
    // \t" blank, because nothing is left after trimming.
    return text == null || trim(text, true, true).length() == 0;
  }

  public static boolean isEmptyOrWhitespace(CharSequence text) {
    return isBlank(text);
  }

  public static boolean isNullOrBlank(CharSequence text) {
    return isBlank(text);
  }

  public static int length(CharSequence text) {
    return text == null ? 0 : text.length();
  }

  public static boolean areEqual(String a, String b) {
    // A null equals only another null; otherwise String.equals compares the contents.
    return a == null ? b == null : a.equals(b);
  }

  public static boolean isEqual(String a, String b) {
    return areEqual(a, b);
  }

  public static boolean safeEquals(String a, String b) {
    return areEqual(a, b);
  }

  public static boolean equal(String a, String b) {
    return areEqual(a, b);
  }

  public static boolean equalsNullSafe(String a, String b) {
    return areEqual(a, b);
  }

  public static boolean isNotEmpty(CharSequence text) {
    return !isEmpty(text);
  }

  /** Orders null before any string. */
  public static int compare(String a, String b) {
    // Null sorts before any non-null string and two nulls tie, so sorting ["b", null, "a"] with
    // this gives [null, "a", "b"].
    if (a == null) {
      return b == null ? 0 : -1;
    }
    return b == null ? 1 : a.compareTo(b);
  }

  /** Splits on the separator; a null or empty text gives an empty list. */
  public static List<String> split(String text, char separator) {
    List<String> parts = new ArrayList<>();
    if (isEmpty(text)) {
      return parts;
    }
    // Each separator closes the current part, and the text after the last separator is always
    // added. So "a,,b," split on ',' gives ["a", "", "b", ""], and a text with no separator gives
    // a one-item list.
    int start = 0;
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == separator) {
        parts.add(text.substring(start, i));
        start = i + 1;
      }
    }
    parts.add(text.substring(start));
    return parts;
  }

  /** Joins the non-null parts (Objects or one Iterable) with the separator. */
  public static String join(String separator, Object... parts) {
    // A lone Iterable argument is expanded into its items, so join(",", list) joins the list's
    // elements rather than printing the list itself; any other single object is joined as is.
    if (parts.length == 1 && parts[0] instanceof Iterable) {
      List<Object> items = new ArrayList<>();
      for (Object item : (Iterable<?>) parts[0]) {
        items.add(item);
      }
      parts = items.toArray();
    }
    StringBuilder builder = new StringBuilder();
    for (Object part : parts) {
      if (part == null) {
        continue;
      }
      // The separator goes in only once the builder holds text, so join("-", "a", null, "b") gives
      // "a-b". An empty-string first part leaves the builder empty, so the next part gets no
      // separator before it.
      if (builder.length() > 0) {
        builder.append(separator);
      }
      builder.append(part);
    }
    return builder.toString();
  }

  public static String concat(String... parts) {
    StringBuilder builder = new StringBuilder();
    for (String part : parts) {
      if (part != null) {
        builder.append(part);
      }
    }
    return builder.toString();
  }

  /** Drops leading and/or trailing whitespace, keeping the spans of the rest. */
  public static CharSequence trim(CharSequence text, boolean leading, boolean trailing) {
    // Null yields an empty text rather than null, so callers such as isBlank can call length on
    // the result.
    if (text == null) {
      return "";
    }
    int start = 0;
    int end = text.length();
    // The trailing loop stops at start, so all-whitespace text gives an empty subsequence.
    // Example: "  ab " with both flags moves start to 2 and end to 4, giving "ab".
    while (leading && start < end && Character.isWhitespace(text.charAt(start))) {
      start++;
    }
    while (trailing && end > start && Character.isWhitespace(text.charAt(end - 1))) {
      end--;
    }
    return text.subSequence(start, end);
  }

  public static CharSequence normalize(CharSequence text, boolean leading, boolean trailing) {
    return trim(text, leading, trailing);
  }

  public static CharSequence truncate(CharSequence text, boolean leading, boolean trailing) {
    return trim(text, leading, trailing);
  }

  public static CharSequence toSpannable(CharSequence text, boolean leading, boolean trailing) {
    return trim(text, leading, trailing);
  }

  public static boolean equals(String a, String b) {
    return areEqual(a, b);
  }
}
