/*
 * Static logging front end over android.util.Log. Each public method fixes a priority (DEBUG,
 * INFO, WARN or ERROR), takes a tag string or a class whose simple name becomes the tag, an
 * optional Throwable and a message or a format with arguments, and passes them to print. print
 * formats with String.format in Locale.US, falls back to appending the arguments when the format
 * does not fit them, adds the stack trace and writes one entry. acquire lets the class double as a
 * scoped holder, reusing a given instance or making one.
 */
package app.feed;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The app's log: writes to Android's log under the caller's tag. Forms taking arguments format
 * the message with them (String.format); forms taking a Throwable add its stack trace.
 * An instance is a scoped binding holder for the injector's factories.
 */
public final class Logger2 extends SingletonHolder {
  /**
   * Private, so instances come only from acquire.
   */
  private Logger2() {}

  /** Logger2 also serves as a scoped binding holder (see SingletonHolder); this obtains one. */
  public static Logger2 acquire(Logger2 current) {
    // Given an instance it returns that one, so callers that keep the result reuse one holder;
    // given null it makes a new one.
    return current != null ? current : new Logger2();
  }

  /**
   * Identical to acquire.
   */
  public static Logger2 get(Logger2 current) { return acquire(current); }

  private static void print(int priority, String tag, Throwable error, String format,
      Object... args) {
    // Without arguments the text is used as is, so a '%' in a plain message is never parsed and
    // cannot throw.
    String message = format;
    if (format != null && args != null && args.length > 0) {
      try {
        // Locale.US keeps numbers in one form whatever the default locale, which
        // LocaleChangeBroadcastReceiver can change at run time: "%.1f" with 1.5 gives "1.5", never
        // "1,5".
        message = String.format(Locale.US, format, args);
      } catch (IllegalFormatException e) {
        // A format that does not fit its arguments would otherwise throw; the raw format is kept
        // and each argument appended after a space, so "count %d" with "x" logs "count %d x".
        StringBuilder builder = new StringBuilder(format);
        for (Object arg : args) {
          builder.append(' ').append(arg);
        }
        message = builder.toString();
      }
    }
    if (error != null) {
      // The stack trace follows on the next lines of the same entry.
      message = message + '\n' + Log.getStackTraceString(error);
    }
    // String.valueOf turns a null message with no error into the text "null".
    Log.println(priority, tag, String.valueOf(message));
  }

  public static void warn(String tag, String message) {
    // Two strings bind to this overload, not the varargs one, so the message is not formatted.
    print(Log.WARN, tag, null, message);
  }

  public static void warn(String tag, String message, Throwable error) {
    // A Throwable as third argument binds here, since Java prefers fixed-arity overloads to
    // varargs ones.
    print(Log.WARN, tag, error, message);
  }

  public static void warn(String tag, String format, Object... args) {
    print(Log.WARN, tag, null, format, args);
  }

  public static void warn(Class<?> tag, String format, Object... args) {
    // A class tag logs under its simple name: Logger3.class gives "Logger3".
    print(Log.WARN, tag.getSimpleName(), null, format, args);
  }

  public static void warn(String tag, Throwable error, String format, Object... args) {
    print(Log.WARN, tag, error, format, args);
  }

  public static void logMessage(Class<?> tag, String message) {
    // INFO level; no formatting, as no arguments are passed.
    print(Log.INFO, tag.getSimpleName(), null, message);
  }

  public static void log(Class<?> tag, String message) {
    // Same as logMessage(Class, String).
    logMessage(tag, message);
  }

  public static void logMessage(String tag, String message) {
    print(Log.INFO, tag, null, message);
  }

  public static void logMessage(String tag, String format, Object... args) {
    print(Log.INFO, tag, null, format, args);
  }

  public static void errorf(String tag, String format, Object... args) {
    // The ERROR-level methods from here on differ only in name and in whether they take a
    // Throwable or arguments; each reaches print with Log.ERROR.
    print(Log.ERROR, tag, null, format, args);
  }

  public static void e(String tag, String message, Throwable error) {
    // The message is written unformatted, with the error's stack trace after it.
    print(Log.ERROR, tag, error, message);
  }

  public static void e(Class<?> tag, Throwable error, String format, Object... args) {
    print(Log.ERROR, tag.getSimpleName(), error, format, args);
  }

  /** A fault that should not happen, reported at error level. */
  public static void report(String tag, String message) {
    // Writes the same entry as error(tag, message).
    print(Log.ERROR, tag, null, message);
  }

  public static void error(String tag, String message) {
    print(Log.ERROR, tag, null, message);
  }

  public static void error(String tag, String message, Throwable error) {
    print(Log.ERROR, tag, error, message);
  }

  public static void error(String tag, String format, Object... args) {
    // A call with a Throwable in third place binds to error(String, String, Throwable) instead.
    print(Log.ERROR, tag, null, format, args);
  }

  public static void error(String tag, Throwable error, String format, Object... args) {
    print(Log.ERROR, tag, error, format, args);
  }

  public static void logError(String tag, String message) {
    print(Log.ERROR, tag, null, message);
  }

  public static void logError(String tag, String message, Throwable error) {
    print(Log.ERROR, tag, error, message);
  }

  public static void logError(String tag, String format, Object... args) {
    print(Log.ERROR, tag, null, format, args);
  }

  public static void logError(Class<?> tag, String format, Object... args) {
    // Simple class name as tag, as in warn(Class, ...).
    print(Log.ERROR, tag.getSimpleName(), null, format, args);
  }

  public static void logError(String tag, Throwable error, String format, Object... args) {
    print(Log.ERROR, tag, error, format, args);
  }

  public static void errorFormat(String tag, Throwable error, String format, Object... args) {
    print(Log.ERROR, tag, error, format, args);
  }

  public static void errorFormatted(String tag, String format, Object... args) {
    print(Log.ERROR, tag, null, format, args);
  }

  public static void ef(String tag, String format, Object... args) {
    print(Log.ERROR, tag, null, format, args);
  }

  public static void logException(String tag, Throwable error, String format, Object... args) {
    print(Log.ERROR, tag, error, format, args);
  }

  public static void logException(String tag, String message, Throwable error) {
    // Same output as e(tag, message, error); only the argument order of the name differs.
    print(Log.ERROR, tag, error, message);
  }

  public static void logWarning(String tag, String format, Object... args) {
    // The WARN-level methods from here to logWarning below all reach print with Log.WARN and no
    // error.
    print(Log.WARN, tag, null, format, args);
  }

  public static void logWarn(String tag, String format, Object... args) {
    print(Log.WARN, tag, null, format, args);
  }

  public static void warnFormat(String tag, String format, Object... args) {
    print(Log.WARN, tag, null, format, args);
  }

  public static void warnFormatted(String tag, String format, Object... args) {
    print(Log.WARN, tag, null, format, args);
  }

  public static void warnWithArgs(String tag, String format, Object... args) {
    print(Log.WARN, tag, null, format, args);
  }

  public static void log(String tag, String format, Object... args) {
    // A Throwable in third place binds to log(String, String, Throwable), which logs at INFO with
    // the stack trace.
    print(Log.INFO, tag, null, format, args);
  }

  public static void log(String tag, String message, Throwable error) {
    print(Log.INFO, tag, error, message);
  }

  public static void logFormat(String tag, String format, Object... args) {
    print(Log.INFO, tag, null, format, args);
  }

  public static void logFormatted(String tag, String format, Object... args) {
    print(Log.INFO, tag, null, format, args);
  }

  public static void info(String tag, String format, Object... args) {
    print(Log.INFO, tag, null, format, args);
  }

  public static void i(String tag, String message) {
    print(Log.INFO, tag, null, message);
  }

  public static void logInfo(String tag, String format, Object... args) {
    print(Log.INFO, tag, null, format, args);
  }

  public static void debug(String tag, String format, Object... args) {
    // DEBUG entries are written too, since print never checks isLoggable.
    print(Log.DEBUG, tag, null, format, args);
  }

  public static void logDebug(Class<?> tag, String format, Object... args) {
    // Converts the class to its simple name and uses the String form.
    logDebug(tag.getSimpleName(), format, args);
  }

  public static void logDebug(String tag, String format, Object... args) {
    print(Log.DEBUG, tag, null, format, args);
  }

  public static void debugFormat(String tag, String format, Object... args) {
    print(Log.DEBUG, tag, null, format, args);
  }

  public static void w(String tag, String format, Object... args) {
    print(Log.WARN, tag, null, format, args);
  }

  public static void warning(String tag, String format, Object... args) {
    print(Log.WARN, tag, null, format, args);
  }

  public static void warnf(String tag, String format, Object... args) {
    print(Log.WARN, tag, null, format, args);
  }

  public static void warnFormatArgs(String tag, String format, Object... args) {
    print(Log.WARN, tag, null, format, args);
  }

  public static void logWarningFormat(String tag, String format, Object... args) {
    print(Log.WARN, tag, null, format, args);
  }

  public static void logFormattedWarning(String tag, String format, Object... args) {
    print(Log.WARN, tag, null, format, args);
  }

  public static void warnf(String tag, Throwable error, String format, Object... args) {
    // Same as warn(tag, error, format, args).
    print(Log.WARN, tag, error, format, args);
  }

  public static void logWarningWithCause(String tag, Throwable error, String format, Object... args) {
    print(Log.WARN, tag, error, format, args);
  }

  public static void logWarning(String tag, Throwable error, String format, Object... args) {
    // Delegates, so both names write the same WARN entry.
    logWarningWithCause(tag, error, format, args);
  }

  public static void e(String tag, String format, Object... args) {
    print(Log.ERROR, tag, null, format, args);
  }

  public static void logErrorFormat(String tag, String format, Object... args) {
    print(Log.ERROR, tag, null, format, args);
  }

  public static void softError(String tag, String format, Object... args) {
    // Despite the name, writes an ordinary ERROR entry and nothing else.
    print(Log.ERROR, tag, null, format, args);
  }

  public static void softReport(String tag, String message) {
    // The message goes in as the argument of "%s", so any '%' in it is printed instead of parsed:
    // "50% done" stays "50% done".
    softError(tag, "%s", message);
  }

  public static void logFormattedError(String tag, String format, Object... args) {
    print(Log.ERROR, tag, null, format, args);
  }

  public static void logCritical(String tag, String format, Object... args) {
    print(Log.ERROR, tag, null, format, args);
  }

  public static void e(String tag, Throwable error, String format, Object... args) {
    // Overloads e(String, String, Object...); a Throwable second argument selects this one.
    print(Log.ERROR, tag, error, format, args);
  }

  public static void logErrorFormat(String tag, Throwable error, String format, Object... args) {
    print(Log.ERROR, tag, error, format, args);
  }

  public static void logThrowable(String tag, Throwable error, String format, Object... args) {
    print(Log.ERROR, tag, error, format, args);
  }

  public static void logFailure(String tag, Throwable error, String format, Object... args) {
    print(Log.ERROR, tag, error, format, args);
  }

  public static void logErrorWithCause(String tag, Throwable error, String format, Object... args) {
    print(Log.ERROR, tag, error, format, args);
  }

  public static void logf(String tag, String format, Object... args) {
    // INFO level, formatted like every other varargs form.
    print(Log.INFO, tag, null, format, args);
  }

  public static void logNotice(String tag, String format, Object... args) {
    print(Log.INFO, tag, null, format, args);
  }

  /** Whether messages at the level are written (this log writes INFO and above). */
  public static boolean isLoggable(int level) {
    // Only reports the level; print writes every level it is given, DEBUG included.
    return level >= Log.INFO;
  }

  public static void warnWithException(String tag, Throwable error, String message) {
    // The Throwable comes before the message here but after it in warn, so the two are swapped on
    // the way.
    warn(tag, message, error);
  }
}
