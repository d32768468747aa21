/*
 * Declares native instrumentation calls that each take the pointer kept in mPointer: garbage
 * collection, heap snapshots and heap info, and profiler and trace dumps. The native library is
 * loaded when the class initializes.
 */
package com.facebook.jsi.module;

import app.feed.NativeLibraryLoader3;

import java.io.Closeable;

public class JsiInstrumentation implements Closeable {
    @Override
    public void close() {
        // Closing only zeroes the stored pointer; no native call is made here.
        this.mPointer = 0;
    }

    private long mPointer;

    private static native void collectGarbage(long j);

    private static native boolean createSnapshotToFile(long j, String str);

    private static native void dumpProfilerSymbolsToFile(long j, String str);

    private static native String getDescription(long j);

    private static native void getHeapInfo(long j, boolean z, JsiHeapInfo jsiHeapInfo);

    private static native void writeBasicBlockProfileTrace(long j, String str);

    private static native void writeBridgeTrafficTrace(long j, String str);

    static {
        NativeLibraryLoader3.load("jsimodulejni");
    }
}
