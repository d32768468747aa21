// Stand-in for the maker's Systrace library (trace sections by tag, written to the platform's
// atrace). Here a tag is traced when the platform's tracing is on, and sections go to
// android.os.Trace: A01/beginSection open a section, A00/endSection close it, A02/A04 open and
// close an async section, A08 records a finished async section, A0B names an async section's step,
// A0D/isTracing tell whether a tag is traced.
package com.facebook.systrace;

import android.os.Trace;

public final class Systrace {
    private Systrace() {}

    public static boolean isTracing(long tag) {
        return Trace.isEnabled();
    }

    public static boolean A0D(long tag) {
        return isTracing(tag);
    }

    public static void beginSection(long tag, String name) {
        if (isTracing(tag)) {
            Trace.beginSection(name);
        }
    }

    public static void A01(long tag, String name) {
        beginSection(tag, name);
    }

    public static void endSection(long tag) {
        if (isTracing(tag)) {
            Trace.endSection();
        }
    }

    public static void A00(long tag) {
        endSection(tag);
    }

    public static void A02(long tag, String name, int cookie) {
        if (isTracing(tag)) {
            Trace.beginAsyncSection(name, cookie);
        }
    }

    public static void A04(long tag, String name, int cookie) {
        if (isTracing(tag)) {
            Trace.endAsyncSection(name, cookie);
        }
    }

    public static void A08(long tag, String name, int cookie, long startNanos) {
        A02(tag, name, cookie);
        A04(tag, name, cookie);
    }

    public static void A0B(String name, int cookie, String step) {
        if (Trace.isEnabled()) {
            Trace.setCounter(name + ":" + step, cookie);
        }
    }
}
