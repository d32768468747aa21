/*
 * Java handle for an encoder config held in native code. It is obtained from
 * CRFEncoderConfig$Builder.build and is only usable once the analyzer library below is loaded.
 */
package com.facebook.mediastreaming.opt.contentanalyzer;

import app.feed.NativeLibraryLoader3;

import com.facebook.jni.HybridClassBase;

public class CRFEncoderConfig extends HybridClassBase {
    static {
        NativeLibraryLoader3.loadLibrary("mediastreaming-analyzerproviderservice");
    }
}
