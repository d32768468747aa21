// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a React instance. No JavaScript
// runs; destroy() takes the instance down as React does, queue by queue, through the app's
// destroy runnables (native modules' queue, then the UI queue, then the JavaScript queue).
package com.facebook.react.bridge;

import app.feed.BridgeIdleListener;
import app.feed.CatalystIdleRunnable;
import app.feed.JsContextHolder;
import app.feed.NativeModuleRegistry;
import app.feed.ReactQueueConfiguration;
import app.feed.TurboModuleManager2;
import com.facebook.jni.HybridData;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class CatalystInstanceImpl {
    public final HybridData mHybridData = new HybridData();
    public final NativeModuleRegistry mNativeModuleRegistry = new NativeModuleRegistry();
    public final NativeModuleRegistry mJSIModuleRegistry = new NativeModuleRegistry();
    public final AtomicInteger mPendingJSCalls = new AtomicInteger();
    public final CopyOnWriteArrayList<BridgeIdleListener> mBridgeIdleListeners = new CopyOnWriteArrayList<>();
    public final JsContextHolder mJavaScriptContextHolder = new JsContextHolder(1L);
    public TurboModuleManager2 mTurboModuleManagerJSIModule;
    private final ReactQueueConfiguration queueConfiguration;

    public CatalystInstanceImpl(ReactQueueConfiguration queueConfiguration) {
        this.queueConfiguration = queueConfiguration;
    }

    public ReactQueueConfiguration getReactQueueConfiguration() {
        return queueConfiguration;
    }

    public void addBridgeIdleListener(BridgeIdleListener listener) {
        mBridgeIdleListeners.add(listener);
    }

    public void destroy() {
        queueConfiguration.A03.runOnQueue(new CatalystIdleRunnable(this));
    }
}
