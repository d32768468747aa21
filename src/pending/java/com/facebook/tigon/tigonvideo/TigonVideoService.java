/*
 * Builds a native-backed HTTP client for fetching video and refreshes its proxy settings before
 * each request. The constructor combines a network status monitor, an optional radio meter, QUIC,
 * HTTP/2 and Fizz TLS settings, and persistent SSL and DNS caches into one HTTPClient. It then
 * loads the tigonvideo native library and passes the client, its event base, the config, the
 * monitor and an executor factory to initHybrid, whose handle goes to the superclass. onPreRequest
 * reads system proxy properties, or a mobile-lab fallback, and validates the ports. It pushes the
 * result into the shared client under that client's lock and tells a static states listener when
 * the client reinitialized.
 */
package com.facebook.tigon.tigonvideo;

import app.feed.AppInfoProvider;
import app.feed.DeviceInfo2;
import app.feed.Logger2;
import app.feed.MobileLabProxyConfig;
import app.feed.NativeLibraryLoader3;
import app.feed.ProxygenRadioMeterAdapter;
import app.feed.RootCACallbackAdapter;
import app.feed.StringUtil;
import app.feed.TigonPreRequestListener;
import app.feed.TigonRadioMeterHolder;
import app.feed.TigonSettingsBuilder;
import app.feed.TigonStatesObserver;
import app.feed.TigonVideoLogger;
import app.feed.UserCertificateHolder;

import android.content.Context;
import android.os.RemoteException;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.debug.tracer.Tracer;
import com.facebook.jni.HybridData;
import com.facebook.proxygen.ConnQualityConfig;
import com.facebook.proxygen.EventBase;
import com.facebook.proxygen.FizzSettings;
import com.facebook.proxygen.HTTPClient;
import com.facebook.proxygen.NetworkStatusMonitor;
import com.facebook.proxygen.PersistentSSLCacheSettings;
import com.facebook.proxygen.ProxygenRadioMeter;
import com.facebook.proxygen.QuicSettings;
import com.facebook.proxygen.SSLVerificationSettings;
import com.facebook.proxygen.utils.LigerInitializationException;
import com.facebook.tigon.TigonXplatService;
import com.facebook.tigon.videoengine.TigonDataSourceFactory;
import com.facebook.video.heroplayer.ipc.TigonStatesListener;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Of the constructor arguments, only the video logger and the states observer are stored; the
 * executor, event base, context and config are used during construction only.
 */
public class TigonVideoService extends TigonXplatService implements TigonPreRequestListener {
    public static final Class<?> TAG = TigonVideoService.class;
    /**
     * Also serves as the lock in onPreRequest, so proxy updates and reinitialization from
     * concurrent callers run one at a time.
     */
    public final HTTPClient mHttpClient;
    public NetworkStatusMonitor mNetworkStatusMonitor = null;

    public TigonVideoLogger mTigonVideoLog;
    /**
     * These proxy fields hold the outcome of the latest onPreRequest call; a missing or
     * out-of-range port leaves the matching host empty and its port 0.
     */
    public String mProxyHost;
    public int mProxyPort;
    public String mSecureProxyHost;
    public int mSecureProxyPort;
    public String mBypassProxyDomains;
    /**
     * Only checked for null before a reinit notification; the notification itself goes to
     * TigonDataSourceFactory's static listener, not to this object.
     */
    public TigonStatesObserver mTigonStatesObserver;

    public TigonVideoService(ScheduledExecutorService scheduledExecutorService,
            EventBase eventBase,
            Context context,
            TigonVideoConfig config,
            TigonVideoLogger tigonvideoLog,
            TigonStatesObserver statesListener) {
        final NetworkStatusMonitor networkStatusMonitor = new NetworkStatusMonitor(eventBase);
        networkStatusMonitor.setCalcBandwidthOnEvbThreadEnabled(false);

        // The radio meter exists only when enableLigerRadioMonitor is set, and it is attached to
        // the monitor before init runs; otherwise TigonRadioMeterHolder is left untouched.
        ProxygenRadioMeter radioMeter = null;
        if (config.enableLigerRadioMonitor) {
          radioMeter = new ProxygenRadioMeter(false);
          networkStatusMonitor.setRadioMeter(radioMeter);
        }

        networkStatusMonitor.init(12);

        if (radioMeter != null) {
            TigonRadioMeterHolder.instance.radioMeter = new ProxygenRadioMeterAdapter(radioMeter);
        }

        // The finally block closes the trace section even when building the settings throws.
        Tracer.beginSection("TigonVideoService.appBuildInfo");
        final DeviceInfo2 appBuildInfo;
        try {
            // The app build info is computed once and cached for the process.
            if (TigonSettingsBuilder.cachedInfo == null) {
                AppInfoProvider appInfoProvider = new AppInfoProvider(context);
                TigonSettingsBuilder settingBuilder = new TigonSettingsBuilder(context, appInfoProvider);
                TigonSettingsBuilder.cachedInfo = settingBuilder.build();
            }
            appBuildInfo = TigonSettingsBuilder.cachedInfo;
        } finally {
            Tracer.endSection();
        }

        HTTPClient.Builder builder = new HTTPClient.Builder();
        builder.mEventBase = eventBase;
        // Most QuicSettings arguments are positional literals; the config's stream flow-control
        // window fills three consecutive slots.
        QuicSettings quicSettings = new QuicSettings(null,
                config.ligerEnableQuicVideo,
                false,
                false,
                false,
                false,
                config.ligerQuicMaxRecvPacketSize,
                false,
                20,
                false,
                true,
                config.ligerQuicConnFlowControlWindow,
                config.ligerQuicStreamFlowControlWindow,
                config.ligerQuicStreamFlowControlWindow,
                config.ligerQuicStreamFlowControlWindow,
                config.ligerTcpDelayDuringQuicRaceMs,
                2000,
                config.ligerQuicIdleTimeoutSecs,
                false,
                5,
                false,
                false,
                false,
                config.ligerQuicShouldReceiveBatch,
                config.ligerQuicReceiveBatchSize,
                config.ligerQuicAckIntervalBeforeThresh,
                config.ligerQuicAckIntervalAfterThresh,
                config.ligerQuicInitAckThresh,
                config.ligerQuicEndRaceWithFirstPeerPacket,
                config.ligerQuicReadLoopDetectionLimit,
                config.ligerQuicReadLoopDetectionLimitTracksStaleData,
                config.ligerQuicCloseConnOnReadError,
                config.ligerQuicShouldUseRecvmmsgForBatch);
        ConnQualityConfig connQualityConfig = new ConnQualityConfig(config.ligerConnQualityConfigUseHTTP2PingRtt,
                config.ligerConnQualityConfigStripConnQuality,
                config.ligerConnQualityConfigOverrideRtt,
                config.ligerConnQualityConfigRtt);
        // Three persistent caches live in the app's files directory under distinct file names: TLS
        // sessions (capacity 50), DNS (200) and, when enabled, Fizz (30), each with syncInterval
        // 150.
        PersistentSSLCacheSettings.Builder sslCacheBuilder = new PersistentSSLCacheSettings.Builder(
                new File(context.getFilesDir(), "vps_fbtlsx.store").toString());
        sslCacheBuilder.cacheCapacity = 50;
        sslCacheBuilder.syncInterval = 150;
        sslCacheBuilder.enableCrossDomainTickets = true;
        builder.mPersistentSSLCacheSettings = sslCacheBuilder.build();
        builder.mEnableHTTP2 = true;
        builder.mEnableHTTP3 = config.ligerEnableHttp3;
        builder.setFizzHTTP2StaticOverride(true, config.http2StaticOverride);
        builder.mIsHTTPSEnforced = true;
        builder.mMaxIdleHTTPSessions = config.ligerMaxIdleHTTPSessions;
        builder.mMaxIdleHTTP2Sessions = config.ligerMaxIdleHTTP2Sessions;
        builder.mPreConnects = null;   // NO Preconnect.
        PersistentSSLCacheSettings.Builder dnsCacheBuilder = new PersistentSSLCacheSettings.Builder(
                new File(context.getFilesDir(), "vps_fbdns.store").toString());
        dnsCacheBuilder.cacheCapacity = 200;
        dnsCacheBuilder.syncInterval = 150;
        builder.mPersistentDNSCacheSettings = dnsCacheBuilder.build();
        builder.mNetworkStatusMonitor = networkStatusMonitor;
        builder.mEnableTransportCallbacks = true;
        // The third argument is appBuildInfo.timeMs divided by 1000 with integer division, so
        // 1,234,567 becomes 1,234; both leading flags are false.
        builder.mSSLVerificationSettings = new SSLVerificationSettings(
                false,
                false,
                appBuildInfo.timeMs / 1000L);
        builder.setFlowControl(true,
                config.ligerH2SessionFlowControlWindow,
                config.ligerH2StreamFlowControlWindow);
        builder.mMaxConcurrentOutgoingStreams = config.ligerMaxConcurrentOutgoingStreams;
        builder.mQuicSettings = quicSettings;
        builder.setIsSandbox(config.ligerUseSandbox);
        builder.mConnQualityConfig = connQualityConfig;
        builder.mDnsCacheEnabled = true;
        FizzSettings.Builder fizzBuilder = new FizzSettings.Builder();
        fizzBuilder.enabled = config.ligerFizzEnabled;
        fizzBuilder.sendEarlyData = config.ligerFizzEarlyData;
        fizzBuilder.compatMode = config.ligerFizzCompatMode;
        fizzBuilder.maxPskUses = config.ligerFizzMaxPskUses;
        fizzBuilder.useJavaCrypto = config.ligerFizzJavaCrypto;
        // When the Fizz persistent cache is off, no cacheSettings are assigned to the Fizz
        // builder.
        if (config.ligerFizzPersistentCacheEnabled) {
            fizzBuilder.persistentCacheEnabled = true;
            PersistentSSLCacheSettings.Builder fizzCacheBuilder = new PersistentSSLCacheSettings.Builder(
                    new File(context.getFilesDir(), "vps_fbfizz.store").toString());
            fizzCacheBuilder.cacheCapacity = 30;
            fizzCacheBuilder.syncInterval = 150;
            fizzBuilder.cacheSettings = fizzCacheBuilder.build();
        } else {
            fizzBuilder.persistentCacheEnabled = false;
        }
        builder.mFizzSettings = fizzBuilder.build();
        UserCertificateHolder userCaHolder = new UserCertificateHolder();
        builder.mRootCACallbacks = new RootCACallbackAdapter(userCaHolder);
        // User-installed certificates are only trusted when a mobile-lab proxy is configured.
        if (!StringUtil.isEmpty(MobileLabProxyConfig.HOST) && !StringUtil.isEmpty(MobileLabProxyConfig.PORT)) {
            builder.mUserInstalledCertificates = userCaHolder.getCertificates();
        }
        // The client is built and init is called before the native library loads, so initHybrid
        // receives a client that is already initialized, along with its event base.
        HTTPClient httpClient = builder.build();
        httpClient.init();

        final AndroidAsyncExecutorFactory asyncExecutorFactory =
                new AndroidAsyncExecutorFactory(scheduledExecutorService);

        HybridData mHybridData;

        Logger2.log(TAG, "TigonVideoService initHybrid");
        // A native library load failure is logged and rethrown, so construction fails; unlike
        // initHybrid problems, this case has no fallback.
        try {
            NativeLibraryLoader3.loadLibrary("tigonvideo");
        } catch (Throwable e) {
            Logger2.logError(TAG, e, "failed to load native tigonvideo lib");
            throw e;
        }
        try {
            Logger2.log(TAG, "TigonVideoService calling initHybrid");
            // A null handle and a LigerInitializationException both fall back to an empty
            // HybridData, so the object still constructs and the failure shows only in the logs;
            // any other exception propagates.
            mHybridData = initHybrid(
                    httpClient.mEventBase, httpClient, config, networkStatusMonitor,
                    asyncExecutorFactory);

            if (mHybridData == null) {
                Logger2.log(TAG, "Can't load liger pointers");
                mHybridData = new HybridData();
            }
        } catch (LigerInitializationException e) {
            Logger2.logWarning(TAG, "Can't initialize liger", e);
            mHybridData = new HybridData();
        }

        super(mHybridData, null, null);

        mHttpClient = httpClient;
        Logger2.log(TAG, "LigerVid TigonVideoService init");

        mNetworkStatusMonitor = networkStatusMonitor;
        mTigonVideoLog = tigonvideoLog;

        mTigonStatesObserver = statesListener;
    }

    /**
     * Native entry point; the constructor loads the tigonvideo library just before calling it and
     * treats a null return as a failed setup.
     */
    public static native HybridData initHybrid(
            EventBase eventBase, HTTPClient httpClient, TigonVideoConfig config,
            NetworkStatusMonitor networkStatusMonitor,
            AndroidAsyncExecutorFactory androidAsyncExecutorFactory);

    @Override
    public void onPreRequest() {
        boolean reInited;
        String reInitReason;
        // Proxy fields and client state change together under this lock, so two requests can't
        // interleave their settings.
        synchronized (mHttpClient) {
            // System properties are read again on every call, so a proxy change takes effect on
            // the next request.
            mProxyHost = System.getProperty("http.proxyHost");
            mSecureProxyHost = System.getProperty("https.proxyHost");
            mBypassProxyDomains = System.getProperty("http.nonProxyHosts");
            String proxyPort = System.getProperty("http.proxyPort");
            String secureProxyPort = System.getProperty("https.proxyPort");

            boolean proxyPortValid = false;
            // The mobile-lab fallback applies only when http.proxyHost is unset, but it then
            // replaces the secure host and port as well, even if https.proxyHost was set.
            if (mProxyHost == null
                    && !StringUtil.isEmpty(MobileLabProxyConfig.HOST)
                    && !StringUtil.isEmpty(MobileLabProxyConfig.PORT)) {
                mProxyHost = MobileLabProxyConfig.HOST;
                proxyPort = MobileLabProxyConfig.PORT;
                Logger2.logFormatted(TAG, "Using mobilelab Proxy Host: %s, port: %s", mProxyHost, proxyPort);
                mSecureProxyHost = mProxyHost;
                secureProxyPort = proxyPort;
            }
            // For example, "8080" is accepted, "70000" parses but fails the range check, and "abc"
            // throws and is ignored; in the last two cases the host is blanked and the port reset
            // to 0 below.
            if (proxyPort != null) {
                try {
                    mProxyPort = Integer.parseInt(proxyPort);
                    proxyPortValid = mProxyPort >= 0 && mProxyPort < 65536;
                } catch (NumberFormatException e) {
                    /* Do nothing */
                }
            }
            if (!proxyPortValid) {
                mProxyHost = "";
                mProxyPort = 0;
            }

            // The secure proxy follows the same rule independently, so a valid secure port can
            // coexist with an invalid plain one.
            boolean secureProxyPortValid = false;
            if (secureProxyPort != null) {
                try {
                    mSecureProxyPort = Integer.parseInt(secureProxyPort);
                    secureProxyPortValid = mSecureProxyPort >= 0 && mSecureProxyPort < 65536;
                } catch (NumberFormatException e) {
                    /* Do nothing */
                }
            }
            if (!secureProxyPortValid) {
                mSecureProxyHost = "";
                mSecureProxyPort = 0;
            }
            // An empty host with port 0 is passed whenever validation failed, and the two trailing
            // arguments are always empty strings.
            mHttpClient.setProxy(mProxyHost, mProxyPort, "", "");
            mHttpClient.setSecureProxy(mSecureProxyHost, mSecureProxyPort, "", "");
            mHttpClient.setBypassProxyDomains(mBypassProxyDomains);

            // The reinit flag and mReInitReason are read under the same lock, so the reason
            // belongs to this call's reinitialization.
            reInited = mHttpClient.reInitializeIfNeeded();
            reInitReason = mHttpClient.mReInitReason;
        }
        // Notification runs outside the lock and needs both a non-null observer field and a
        // non-null static listener; a RemoteException is logged rather than thrown, so request
        // setup continues.
        if (mTigonStatesObserver != null && reInited) {
            final TigonStatesListener statesListener = TigonDataSourceFactory.sTigonStatesListener;
            if (statesListener != null) {
              try {
                statesListener.onReinitialized(reInitReason);
              } catch (RemoteException e) {
                Logger2.logFormattedError(TigonDataSourceFactory.TAG, "TigonVideo TigonStatesListener exception: {}", e.toString());
              }
            }
        }

    }
}
