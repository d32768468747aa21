/*
 * Builds a CRFEncoderConfig whose values are held on the native side. The constructor creates the
 * native builder. Each setter stores one value natively and returns a builder, so calls can be
 * chained. build then returns the finished config.
 */
package com.facebook.mediastreaming.opt.contentanalyzer;

import app.feed.NativeLibraryLoader3;

import com.facebook.jni.HybridClassBase;

public class CRFEncoderConfig$Builder extends HybridClassBase {
    static {
        // Runs before the constructor's initHybrid call, so the native methods are resolved by the
        // time they are first used.
        NativeLibraryLoader3.loadLibrary("mediastreaming-analyzerproviderservice");
    }

    private native void initHybrid();

    public native CRFEncoderConfig build();

    /**
     * The three resolution-mapping values are doubles and the window size is an int; how native
     * code combines them is not visible here.
     */
    public native CRFEncoderConfig$Builder setResolutionMappingIntercept(double value);

    public native CRFEncoderConfig$Builder setResolutionMappingPeriodTime(double value);

    public native CRFEncoderConfig$Builder setResolutionMappingSlope(double value);

    public native CRFEncoderConfig$Builder setResolutionMappingWindowSize(int value);

    public native CRFEncoderConfig$Builder setVideoBitrate(int value);

    public native CRFEncoderConfig$Builder setVideoEncoderProfile(String value);

    public native CRFEncoderConfig$Builder setVideoFps(int value);

    public native CRFEncoderConfig$Builder setVideoHeight(int value);

    public native CRFEncoderConfig$Builder setVideoKeyframeInterval(int value);

    public native CRFEncoderConfig$Builder setVideoWidth(int value);

    public CRFEncoderConfig$Builder() {
        // Must run before any setter or build, since those act on the native object this call
        // creates.
        initHybrid();
    }
}
