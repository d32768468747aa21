package com.facebook.errorreporting.nightwatch;

import X.NativeLibraryLoader;

public class Nightwatch {
    static {
        // The library loads once with the class, before any call to the native start method.
        NativeLibraryLoader.loadLibrary("fbnightwatch");
    }

    public static native int start(String path, String name, boolean enabled);
}
