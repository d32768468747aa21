package com.facebook.fbreact.autoupdater.patch;

import X.NativeLibraryLoader;

public final class OtaPatchFunction$PatchNativeImpl {
    private OtaPatchFunction$PatchNativeImpl() {
    }

    static {
        // Runs once at class initialization, so the native library is bound before patch is first
        // called.
        NativeLibraryLoader.loadLibrary("fbreactotapatchfb");
    }

    public static native void patch(String str, String str2, String str3);
}
