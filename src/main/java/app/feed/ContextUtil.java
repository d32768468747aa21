/*
 * Walks from a context down through its ContextWrapper base contexts until it meets one of the
 * asked-for type, returning null when the chain ends first. Every other public method forwards to
 * findContextOfType with its arguments unchanged; the one-argument unwrap asks for an Activity.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds a Context of a given type by walking down a chain of ContextWrappers. */
public final class ContextUtil {
  private ContextUtil() {}

  /** The context itself or the nearest base context that is of the type, or null. */
  public static <T> T findContextOfType(Context context, Class<? extends T> type) {
    while (context != null) {
      // The starting context is tested before any unwrapping, so a context that already has the
      // type is returned itself. E.g. asking for Activity from a ContextThemeWrapper around an
      // Activity: the wrapper fails this test, its base is the Activity, and the next pass returns
      // it.
      if (type.isInstance(context)) {
        return (T) context;
      }
      // A context that wraps nothing has no base to go on to, so the search ends here.
      if (!(context instanceof ContextWrapper)) {
        return null;
      }
      Context base = ((ContextWrapper) context).getBaseContext();
      // A wrapper whose base is itself would otherwise loop forever.
      if (base == context) {
        return null;
      }
      context = base;
    }
    return null;
  }

  public static <T> T get(Context context, Class<? extends T> type) {
    return findContextOfType(context, type);
  }

  public static <T> T find(Context context, Class<? extends T> type) {
    return findContextOfType(context, type);
  }

  public static <T> T findContext(Context context, Class<? extends T> type) {
    return findContextOfType(context, type);
  }

  public static <T> T findAncestor(Context context, Class<? extends T> type) {
    return findContextOfType(context, type);
  }

  public static <T> T getContextOfType(Context context, Class<? extends T> type) {
    return findContextOfType(context, type);
  }

  public static <T> T unwrap(Context context, Class<? extends T> type) {
    return findContextOfType(context, type);
  }

  public static <T> T unwrapTo(Context context, Class<? extends T> type) {
    return findContextOfType(context, type);
  }

  /** The Activity the context belongs to, or null. */
  public static Activity unwrap(Context context) {
    return findContextOfType(context, Activity.class);
  }

  public static <T> T unwrapAppCompatContext(Context context, Class<? extends T> type) {
    return findContextOfType(context, type);
  }

  public static <T> T unwrapContext(Context context, Class<? extends T> type) {
    return findContextOfType(context, type);
  }

  public static <T> T getFromContext(Context context, Class<? extends T> type) {
    return findContextOfType(context, type);
  }

  public static <T> T findInstance(Context context, Class<? extends T> type) {
    return findContextOfType(context, type);
  }

  public static <T> T findFromContext(Context context, Class<? extends T> type) {
    return findContextOfType(context, type);
  }
}
