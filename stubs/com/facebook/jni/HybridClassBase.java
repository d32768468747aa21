// Stand-in for fbjni's HybridClassBase: the base of Java classes whose native peer is set up by
// the native side into the inherited HybridData. No native side runs here (see HybridData).
package com.facebook.jni;

public abstract class HybridClassBase {
    protected final HybridData mHybridData = new HybridData();

    public boolean isValid() {
        return mHybridData.isValid();
    }
}
