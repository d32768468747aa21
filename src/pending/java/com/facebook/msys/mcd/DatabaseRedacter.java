/*
 * Declares a native call that copies the database held by a SqliteHolder to outputPath, redacted;
 * loading the class loads the msys native library.
 */
package com.facebook.msys.mcd;

import X.MsysNativeLoader;

import com.facebook.msys.mci.SqliteHolder;

public class DatabaseRedacter {
    private static native int copyAndRedactDatabaseNative(SqliteHolder sqliteHolder, String outputPath);

    static {
        MsysNativeLoader.load();
    }
}
