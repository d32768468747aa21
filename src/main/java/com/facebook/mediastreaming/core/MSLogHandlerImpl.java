/*
 * Sends a log level, tag and message to native code once the mediastreaming library is loaded.
 */
package com.facebook.mediastreaming.core;

import app.feed.NativeLibraryLoader3;

public class MSLogHandlerImpl {
    static {
        NativeLibraryLoader3.loadLibrary("mediastreaming");
    }

    public static native void logNative(int level, String tag, String message);
}
