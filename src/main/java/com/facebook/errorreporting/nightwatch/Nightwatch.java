/*
 * Loads the fbnightwatch native library when the class initializes and exposes its native start
 * function.
 */
package com.facebook.errorreporting.nightwatch;

import app.feed.NativeLibraryLoader3;

public class Nightwatch {
    static {
        NativeLibraryLoader3.loadLibrary("fbnightwatch");
    }

    public static native int start(String path, String name, boolean enabled);
}
