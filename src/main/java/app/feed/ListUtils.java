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

  public static boolean hasElements(Collection<?> items) {
    return !isEmpty(items);
  }

  /** Adds each of the items to the target; true when the target changed. */
  public static <T> boolean addAll(Collection<T> target, Iterable<? extends T> items) {
    return com.google.common.collect.Iterables.addAll(target, items);
  }

  /** The first item, or null for a null or empty list. */
  public static <T> T getFirst(List<T> items) {
    return isEmpty(items) ? null : items.get(0);
  }
}
