/*
 * Binds a JavaScript engine instance to native code: the static block loads the hermesinstancejni
 * library so initHybrid can create the native peer passed to the superclass.
 */
package com.facebook.venice.hermes;

import app.feed.NativeLibraryLoader3;

import com.facebook.jni.HybridData;
import com.facebook.venice.JSEngineInstance;

public class HermesInstance extends JSEngineInstance {
    public static native HybridData initHybrid();

    private native long getRuntimePointer();

    static {
        NativeLibraryLoader3.loadLibrary("hermesinstancejni");
    }

    public HermesInstance() {
        super(initHybrid());
    }
}
