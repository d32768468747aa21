package com.facebook.litho;

import android.os.Trace;

/** Litho's trace sections: A01 opens a section, A00 closes the last one opened. */
public final class ComponentsSystrace {
    private ComponentsSystrace() {
    }

    public static void A01(String name) {
        Trace.beginSection(name);
    }

    public static void A00() {
        Trace.endSection();
    }
}
