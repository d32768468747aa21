package app.feed;

import android.util.Log;

import com.facebook.acra.ErrorReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's ErrorReporter2: writes each soft report to the log (one in samplingFrequency per
 * category) and keeps the last reports for inspection; custom data goes to the crash reporter.
 */
public class SoftErrorReporter implements ErrorReporter2 {
  private static final int MAX_KEPT = 100;
  private static final SoftErrorReporter INSTANCE = new SoftErrorReporter();

  private final List<String> reports = new ArrayList<>();
  private final ConcurrentHashMap<String, AtomicInteger> counts = new ConcurrentHashMap<>();

  public static SoftErrorReporter getInstance() {
    return INSTANCE;
  }

  @Override
  public void softReport(String category, String message, Throwable cause, int samplingFrequency) {
    int count = counts.computeIfAbsent(category, k -> new AtomicInteger()).getAndIncrement();
    if (samplingFrequency > 1 && count % samplingFrequency != 0) {
      return;
    }
    Log.w("SoftError", category + ": " + message, cause);
    synchronized (reports) {
      if (reports.size() == MAX_KEPT) {
        reports.remove(0);
      }
      reports.add(category + ": " + message);
    }
  }

  /** The kept reports, oldest first, as "category: message". */
  public List<String> getReports() {
    synchronized (reports) {
      return new ArrayList<>(reports);
    }
  }

  @Override
  public void putCustomData(String key, String value) {
    ErrorReporter.putCustomData(key, value);
  }
}
