/*
 * Holds a natively backed handle and loads its native library when the class is first initialized.
 * Its two static native methods return metadata bytes, one for a bytecode file path and one for a
 * bytecode buffer.
 */
package com.facebook.jsi;

import app.feed.NativeLibraryLoader3;

import com.facebook.jni.HybridData;

public class HermesEpilogue implements AutoCloseable {
    @Override
    public void close() {
        this.mHybridData.resetNative();
    }

    private final HybridData mHybridData;

    private HermesEpilogue(HybridData hybridData) {
        this.mHybridData = hybridData;
    }

    public static native byte[] getHermesBCFileMetadata(String str);

    public static native byte[] getHermesBytecodeMetadata(byte[] bArr);

    static {
        NativeLibraryLoader3.load("jsijniepi");
    }
}
