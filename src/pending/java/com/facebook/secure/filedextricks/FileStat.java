package com.facebook.secure.filedextricks;

import X.NativeLibraryLoader;

public class FileStat {
    public static native StatInfo statOpenFile(int i);

    static {
        // Runs once on class init, so the native library is loaded before any statOpenFile call.
        NativeLibraryLoader.load("filedextricks");
    }
}
