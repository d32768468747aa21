package app.feed;

import java.util.Collection;
import java.util.List;

/** Null-safe collection checks. */
public final class ListUtils {
  private ListUtils() {}

  public static boolean isEmpty(Collection<?> items) {
    return items == null || items.isEmpty();
  }

  public static boolean isNullOrEmpty(Collection<?> items) {
    return isEmpty(items);
  }

  public static boolean isNotEmpty(Collection<?> items) {
    return !isEmpty(items);
  }

  public static boolean hasItems(Collection<?> items) {
    return !isEmpty(items);
  }

  /** The first item, or null for a null or empty list. */
  public static <T> T getFirst(List<T> items) {
    return isEmpty(items) ? null : items.get(0);
  }
}
