package com.facebook.litho;

import android.os.Trace;

/** Litho's trace sections: beginSection opens a section, endSection closes the last one opened. */
public final class ComponentsSystrace {
    private ComponentsSystrace() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
