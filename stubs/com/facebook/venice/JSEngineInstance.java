// Stand-in for the maker's React Native (Venice) JavaScript engine instance: the Java half of a
// native JS engine (Hermes, JSC) whose peer lives in the HybridData. No engine runs here.
package com.facebook.venice;

import com.facebook.jni.HybridData;

public abstract class JSEngineInstance {
    private final HybridData mHybridData;

    protected JSEngineInstance(HybridData hybridData) {
        this.mHybridData = hybridData;
    }

    public void release() {
        mHybridData.resetNative();
    }
}
