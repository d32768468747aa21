/*
 * Declares a native stat call taking an int, backed by a library loaded when the class
 * initializes.
 */
package com.facebook.secure.filedextricks;

import app.feed.NativeLibraryLoader3;

public class FileStat {
    public static native StatInfo statOpenFile(int i);

    static {
        NativeLibraryLoader3.load("filedextricks");
    }
}
