/*
 * Turns a tag into one that starts with "cr_" and logs errors under it, formatting the message
 * only when there are arguments besides a trailing Throwable.
 */
package app.feed;

import android.util.Log;

import java.util.Locale;

public final class CrLog {
  public static String toCrTag(String tag) {
    if (tag.startsWith("cr_")) {
      return tag;
    }
    // Example: "cr.Video" becomes "cr_Video" and "Feed" becomes "cr_Feed".
    return "cr_" + tag.substring(tag.startsWith("cr.") ? 3 : 0, tag.length());
  }

  public static void logError(String tag, String message, Object... args) {
    Throwable throwable = null;
    int length = args.length;
    if (length != 0) {
      Object lastArg = args[length - 1];
      if (lastArg instanceof Throwable) {
        throwable = (Throwable) lastArg;
      }
    }
    // If the only argument is a Throwable, the message is not formatted.
    if ((throwable == null && length > 0) || length > 1) {
      message = String.format(Locale.US, message, args);
    }
    if (throwable != null) {
      Log.e(toCrTag(tag), message, throwable);
    } else {
      Log.e(toCrTag(tag), message);
    }
  }
}
