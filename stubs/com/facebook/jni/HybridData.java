// Stand-in for the maker's JNI hybrid-object holder (fbjni's HybridData): on a device it owns the
// pointer to a Java object's native C++ peer, made by a native initHybrid and freed by
// resetNative. The native libraries are not available here, so no peer is ever made; the holder
// only keeps whether it was released.
package com.facebook.jni;

public class HybridData {
    private volatile boolean released;

    public HybridData() {}

    /** Frees the native peer; later calls do nothing. */
    public synchronized void resetNative() {
        released = true;
    }

    /** Whether the native peer is still held (not yet reset). */
    public boolean isValid() {
        return !released;
    }
}
