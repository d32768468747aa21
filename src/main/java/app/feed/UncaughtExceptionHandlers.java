/*
 * Keeps handlers in a list sorted by descending priority, with a parallel list of priorities. On
 * its first call, add installs the singleton as the thread default and keeps the earlier default
 * to call last.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the registered handlers for an uncaught exception, highest priority first, then the
 * handler that was the default before the first registration.
 */
public final class UncaughtExceptionHandlers implements Thread.UncaughtExceptionHandler {
  private static final UncaughtExceptionHandlers INSTANCE = new UncaughtExceptionHandlers();

  private final List<Thread.UncaughtExceptionHandler> handlers = new ArrayList<>();
  private final List<Integer> priorities = new ArrayList<>();
  private Thread.UncaughtExceptionHandler previous;
  private boolean installed;

  private UncaughtExceptionHandlers() {}

  public static void add(Thread.UncaughtExceptionHandler handler, int priority) {
    synchronized (INSTANCE) {
      int index = 0;
      // Skips every entry whose priority is greater or equal, so equal priorities run in the order
      // they were added. For example, with [5, 3], adding 3 goes in at index 2.
      while (index < INSTANCE.priorities.size() && INSTANCE.priorities.get(index) >= priority) {
        index++;
      }
      INSTANCE.handlers.add(index, handler);
      INSTANCE.priorities.add(index, priority);
      if (!INSTANCE.installed) {
        // The earlier default is captured only on the first add, so the singleton never chains to
        // itself.
        INSTANCE.previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(INSTANCE);
        INSTANCE.installed = true;
      }
    }
  }

  @Override
  public void uncaughtException(Thread thread, Throwable error) {
    List<Thread.UncaughtExceptionHandler> toRun;
    synchronized (this) {
      // The list is copied under the lock, so an add made during dispatch neither changes this
      // pass nor disturbs the iteration.
      toRun = new ArrayList<>(handlers);
    }
    for (Thread.UncaughtExceptionHandler handler : toRun) {
      try {
        handler.uncaughtException(thread, error);
      } catch (Throwable handlerError) {
        Logger2.error("UncaughtExceptionHandlers", "Handler failed", handlerError);
      }
    }
    // previous is null when there was no default before the first registration.
    if (previous != null) {
      previous.uncaughtException(thread, error);
    }
  }
}
