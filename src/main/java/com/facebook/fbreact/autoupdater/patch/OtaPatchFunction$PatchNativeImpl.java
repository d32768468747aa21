/*
 * Holds one static native patch routine that takes three strings; the class initializer loads the
 * native library first.
 */
package com.facebook.fbreact.autoupdater.patch;

import app.feed.NativeLibraryLoader3;

public final class OtaPatchFunction$PatchNativeImpl {
    private OtaPatchFunction$PatchNativeImpl() {
    }

    static {
        NativeLibraryLoader3.loadLibrary("fbreactotapatchfb");
    }

    public static native void patch(String str, String str2, String str3);
}
