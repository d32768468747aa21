/*
 * Prints a thread dump of the process: for each thread, a quoted name, id and state, then one
 * indented "at" line per frame and a blank line.
 */
package com.facebook.acra.anr;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Map;

/** Writes the stack trace of every live thread of the process, for a bug report. */
public final class StackTraceDumper {
    private StackTraceDumper() {}

    public static void dumpStackTraces(OutputStream out) {
        PrintWriter writer = new PrintWriter(out);
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            writer.println("\"" + thread.getName() + "\" tid=" + thread.getId() + " " + thread.getState());
            for (StackTraceElement element : entry.getValue()) {
                writer.println("    at " + element);
            }
            writer.println();
        }
        // Flushes without closing, so the buffered text reaches out and the caller's stream stays
        // open.
        writer.flush();
    }
}
