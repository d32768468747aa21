/*
 * Loads the analyzer native library, then passes a CRFEncoderConfig to native code to set up the
 * content analyzer service provider.
 */
package com.facebook.mediastreaming.opt.contentanalyzer;

import app.feed.NativeLibraryLoader3;

import com.facebook.mediastreaming.client.livestreaming.interfaces.ServiceProviderHolder;

public class AndroidContentAnalyzerServiceProviderHolder extends ServiceProviderHolder {
    static {
        NativeLibraryLoader3.loadLibrary("mediastreaming-analyzerproviderservice");
    }

    public AndroidContentAnalyzerServiceProviderHolder(CRFEncoderConfig config) {
        // The config is handed to native code as is, with no check in Java.
        initHybrid(config);
    }

    private native void initHybrid(CRFEncoderConfig config);
}
