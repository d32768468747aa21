package com.facebook.acra;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Map;
import java.util.TreeMap;

/**
 * The crash reporter: keeps the custom data that goes with every report and writes a report for
 * an uncaught exception (see CrashHandler) into the app's "acra-reports" directory.
 */
public class ErrorReporter {
  private static final String TAG = "ErrorReporter";
  private static final ErrorReporter INSTANCE = new ErrorReporter();

  private final Map<String, String> customData = new TreeMap<>();
  private Context context;
  private String reportUrl;
  private long startUptime;

  public static ErrorReporter getInstance() {
    return INSTANCE;
  }

  public static void putCustomData(String key, String value) {
    synchronized (INSTANCE.customData) {
      if (value == null) {
        INSTANCE.customData.remove(key);
      } else {
        INSTANCE.customData.put(key, value);
      }
    }
  }

  public static String getCustomData(String key) {
    synchronized (INSTANCE.customData) {
      return INSTANCE.customData.get(key);
    }
  }

  void init(Context context, String reportUrl, long startUptime) {
    this.context = context;
    this.reportUrl = reportUrl;
    this.startUptime = startUptime;
  }

  public String getReportUrl() {
    return reportUrl;
  }

  /** Writes the custom data and, when given, the exception's stack trace. */
  public void writeReportToStream(Throwable error, OutputStream out) {
    PrintWriter writer = new PrintWriter(out);
    writer.println("REPORT_URL=" + reportUrl);
    writer.println("START_UPTIME=" + startUptime);
    synchronized (customData) {
      for (Map.Entry<String, String> entry : customData.entrySet()) {
        writer.println(entry.getKey() + "=" + entry.getValue());
      }
    }
    if (error != null) {
      writer.println("STACK_TRACE=");
      error.printStackTrace(writer);
    }
    writer.flush();
  }

  /** Writes a report file for the error; returns it, or null when it could not be written. */
  public File handleException(Throwable error) {
    Log.e(TAG, "Reporting crash", error);
    if (context == null) {
      return null;
    }
    File file = new File(context.getDir("acra-reports", Context.MODE_PRIVATE),
        "report_" + System.currentTimeMillis() + ".stacktrace");
    try (OutputStream out = new FileOutputStream(file)) {
      writeReportToStream(error, out);
      return file;
    } catch (IOException e) {
      Log.e(TAG, "Could not write the crash report", e);
      return null;
    }
  }
}
