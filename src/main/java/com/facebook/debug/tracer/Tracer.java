package com.facebook.debug.tracer;

import android.os.Trace;

import java.util.Locale;

/**
 * Marks named sections of work in the system trace. Sections nest per thread: every begin is
 * closed by the matching end on the same thread. Android limits a section name to 127 chars.
 */
public final class Tracer {
  private static final int MAX_NAME_LENGTH = 127;

  private Tracer() {}

  public static void A02(String name) {
    if (name == null) {
      name = "null";
    }
    Trace.beginSection(name.length() > MAX_NAME_LENGTH ? name.substring(0, MAX_NAME_LENGTH) : name);
  }

  public static void A01() {
    Trace.endSection();
  }

  /** Begins a section whose name is the format filled with the arguments. */
  public static void A05(String format, Object... args) {
    A02(String.format(Locale.US, format, args));
  }

  public static void beginSection(String name) {
    A02(name);
  }

  public static void endSection() {
    A01();
  }

  public static void begin(String name) {
    A02(name);
  }

  public static void end() {
    A01();
  }

  public static void start(String name) {
    A02(name);
  }

  public static void stop() {
    A01();
  }

  public static void startTracer(String name) {
    A02(name);
  }

  public static void startTracer(String format, Object... args) {
    A05(format, args);
  }

  public static void stopTracer() {
    A01();
  }

  public static void startTrace(String name) {
    A02(name);
  }

  public static void endTrace() {
    A01();
  }

  public static void beginSection(String format, Object arg) {
    A05(format, arg);
  }
}
