/*
 * Wraps a native reliable-media monitor for the video service. The constructor loads the native
 * library, creates the hybrid peer and passes the fallback settings from VpsConfig to native
 * onInit. After that, map updates, network changes, start and stop reach native code only while
 * the config's rmdIsEnabledinVps flag is set. Each of these entry points is synchronized on the
 * instance and updates its Java-side state or counters just before the native call, so they stay
 * in step with what native code received.
 */
package com.facebook.video.heroplayer.tigon;

import app.feed.Logger2;
import app.feed.NativeLibraryLoader3;
import app.feed.NetworkType;
import app.feed.VpsConfig;

import com.facebook.jni.HybridData;
import com.facebook.tigon.tigonvideo.TigonVideoService;

public class VpsReliableMediaMonitorImpl {
    public VpsConfig mConfig;
    public boolean mIsRunning;
    /**
     * Last map string accepted by onMapUpdate; stopService does not clear it.
     */
    public String mLatestMapUpdate;
    /**
     * Counts only network changes made while the service is enabled, so disabled calls leave it
     * unchanged.
     */
    public int mNetworkChangeCount;
    public TigonVideoService mService;
    /**
     * mStartCount and mStopCount count only calls that passed serviceIsReady, not every call made.
     */
    public int mStartCount;
    public int mStopCount;
    public final HybridData mHybridData;

    public static native HybridData initHybrid();

    private native void nativeOnMapUpdate(String str, long j);

    private native void onCellConnection();

    private native boolean onInit(TigonVideoService tigonVideoService, boolean z, int i, int i2, int i3, boolean z2, String str, String str2);

    private native void onNoConnection();

    private native void onOtherConnection();

    private native void onServiceStart();

    private native void onServiceStop();

    private native void onWifiConnection();

    public VpsReliableMediaMonitorImpl(VpsConfig vpsConfig, TigonVideoService tigonVideoService) {
        this.mConfig = vpsConfig;
        this.mService = tigonVideoService;
        Logger2.logInfo("VpsReliableMediaMonitorImpl", "TigonVideoService initHybrid");
        try {
            // A load failure is logged and rethrown, so construction fails instead of producing a
            // monitor with no native code behind it.
            NativeLibraryLoader3.loadLibrary("vpsreliablemediamonitor");
        } catch (Throwable th) {
            Logger2.logException("VpsReliableMediaMonitorImpl", th, "failed to load native RMD VPS lib");
            throw th;
        }
        HybridData hybridData = null;
        try {
            hybridData = initHybrid();
            // A null result or an Exception from initHybrid falls back to an empty HybridData, so
            // mHybridData is set on both paths before onInit runs.
            if (hybridData == null) {
                Logger2.logInfo("VpsReliableMediaMonitorImpl", "initHybrid failed.");
                hybridData = new HybridData();
            }
        } catch (Exception e) {
            Logger2.logError("VpsReliableMediaMonitorImpl", "Can't initialize hybrid class", e);
            hybridData = new HybridData();
        }
        this.mHybridData = hybridData;
        VpsConfig vpsConfig2 = this.mConfig;
        // onInit runs even when rmdIsEnabledinVps is false; only the later calls check that flag.
        onInit(tigonVideoService, vpsConfig2.rmdEnableFallback, vpsConfig2.rmdFallbackConsecutiveFailureThreshold, vpsConfig2.rmdFallbackFailureStickinessThresholdMS, vpsConfig2.rmdFallbackFailureTimeoutThresholdMS, vpsConfig2.rmdKeepMapOnNetworkChange, vpsConfig2.rmdHostHealthResponseFallbackWeights, vpsConfig2.rmdProxygenErrorFallbackWeights);
    }

    public synchronized void onMapUpdate(String str, long j) {
        if (serviceIsReady()) {
            this.mLatestMapUpdate = str;
            nativeOnMapUpdate(str, j);
        }
    }

    public synchronized void onNetworkChange(int i) {
        if (serviceIsReady()) {
            this.mNetworkChangeCount++;
            // i indexes NetworkType.values(), so a value outside that range throws
            // ArrayIndexOutOfBoundsException after mNetworkChangeCount has already been
            // incremented.
            NetworkType networkType = NetworkType.values()[i];
            // Ordinals: 0 no connection, 1 wifi, 2 cell, 3 other.
            switch (networkType.ordinal()) {
                case 0:
                    onNoConnection();
                    return;
                case 1:
                    onWifiConnection();
                    return;
                case 2:
                    onCellConnection();
                    return;
                case 3:
                    // Ordinal 3 and any unrecognized type both leave the switch and reach
                    // onOtherConnection below; the first three cases return before it.
                    break;
                default:
                    Logger2.logWarning("Unrecognized network type: %s", networkType.toString());
                    break;
            }
            onOtherConnection();
        }
    }

    private boolean serviceIsReady() {
        // The flag is read on each call rather than cached, so a change to the config object
        // affects the next call.
        if (this.mConfig.rmdIsEnabledinVps) {
            return true;
        }
        Logger2.logInfo("VpsReliableMediaMonitorImpl", "Service is not enabled in VPS.");
        return false;
    }

    public synchronized void startService() {
        if (serviceIsReady()) {
            this.mIsRunning = true;
            this.mStartCount++;
            onServiceStart();
        }
    }

    public synchronized void stopService() {
        if (serviceIsReady()) {
            this.mIsRunning = false;
            this.mStopCount++;
            onServiceStop();
        }
    }
}
