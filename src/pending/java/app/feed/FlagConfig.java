/*
 * Serves feed configuration through ConfigSource, mostly by reading values from the gatekeeper
 * store held in flagStore and caching each one in a nullable boxed field. Every cached getter
 * follows one pattern: a null field means the value was never read, so the first call queries the
 * store and fills the field, and all later calls return that stored value without touching the
 * store. Some getters choose between two store keys using a selector flag, and others OR two
 * boolean flags. A few methods skip caching and read the gate store on each call, return
 * constants, or derive their answer from the app's account type or the device's package manager.
 */
package app.feed;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The store and context dependencies come only from the injector in the constructor, so no getter
 * reads anything before construction completes. The cache fields are public and mutable: setting
 * one to null makes the next getter call read the store again.
 */
public final class FlagConfig implements ConfigSource {
    /**
     * Each boxed field is the cache for one getter. The cached field names do not always match
     * their getters: for example, isReducedMotion uses cachedFlag7.
     */
    public Boolean cachedLegacyMode;
    public Boolean cachedFastPath;
    public Boolean cachedArcDevice;
    public Boolean cachedFlag7;
    public Boolean cachedStickyHeader;
    public Long cachedCacheSize;
    public Boolean cachedSyncEnabled;
    public Boolean cachedSpareFlag;
    public Boolean cachedExtraFlag;
    public CameraSize cachedPreferredSize;
    public Boolean cachedPrefetch;
    public Boolean cachedCompression;
    public Boolean cachedLogging;
    public Boolean cachedDefault;
    public Boolean cachedStrict;
    public Boolean cachedOverlay;
    public Boolean cachedRetry;
    public Boolean cachedTracing;
    public Boolean cachedFallback;
    public Boolean cachedPreload;
    public Boolean cachedSecure;
    public Boolean cachedCache;
    public Boolean cachedNetworkCheck;
    public Boolean cachedMetrics;
    public Boolean cachedDiskCache;
    public Boolean cachedMemoryCache;
    public Boolean cachedMessenger;
    public Boolean cachedTelemetry;
    public Boolean cachedDebugLogging;
    public Boolean cachedBatchMode;
    public Boolean cachedCoalesce;
    public Boolean cachedFb4aApp;
    public Boolean cachedFb4aHost;
    public Boolean cachedDeferred;
    public Boolean cachedWarmup;
    public Boolean cachedLazyInit;
    public Boolean cachedPinned;
    public Boolean cachedPrivacy;
    public Integer cachedBufferSize;
    public Integer cachedChunkSize;
    public Integer cachedThreadCount;
    public Integer cachedMaxAttempts;
    public Long cachedRetryCount;
    public Long cachedPollInterval;
    public Long cachedTimeout;
    public Long cachedBatchSize;
    public Long cachedQueueSize;
    public Long cachedFlushInterval;
    public Long cachedRetryDelayMs;
    public Long cachedConnectTimeoutMs;
    public Long cachedSessionLimit;
    public Long cachedWindow;
    public Long cachedDelay;
    public Long cachedHeartbeat;
    public Long cachedBackoff;
    public Long cachedResume;
    /**
     * Built once, inside the synchronized getAllowedTypes, from a pipe-separated string flag.
     */
    public Set<String> allowedTypes;
    /**
     * Built with the argument 1 and the injector. None of the getters below read it.
     */
    public ScopedProvider2 providerHolder;
    public final Context appContext;
    /**
     * Supplies nearly every cached value, through getLong, getInt with a default, getBoolean,
     * getString and getBooleanWithOption.
     */
    public final GatekeeperStore flagStore;
    public final GatekeeperStore flagStoreAlt;
    /**
     * Read on every call by isInlineCache and isAsyncLoad, using integer ids with a default of
     * false, so those two answers are never cached here.
     */
    public final GatekeeperStore3 gate;
    /**
     * Its accountType drives isMessengerApp, isFb4aApp and isFb4aHost.
     */
    public final AppConfig appInfo;

    /**
     * All five dependencies must resolve here, because the getters dereference appContext,
     * flagStore, gate and appInfo with no null checks.
     */
    public FlagConfig(InjectorContext injector) {
        this.providerHolder = new ScopedProvider2(1, injector);
        this.appContext = ContextProvider2.getContext(injector);
        this.flagStore = GatekeeperProvider.getPrimaryStore(injector);
        this.flagStoreAlt = GatekeeperProvider.getSecondaryStore(injector);
        this.gate = ContextHelperFactory.getGatekeeperStore(injector);
        this.appInfo = AppInfoFactory.getAppConfig(injector);
    }

    @Override
    public long getRetryCount() {
        // Example: if the store returns 3 on the first call, later calls return 3 even if the
        // store's value changes afterward, because the field is no longer null.
        if (this.cachedRetryCount == null) {
            this.cachedRetryCount = Long.valueOf(this.flagStore.getLong(568808288815111L));
        }
        return this.cachedRetryCount.longValue();
    }

    @Override
    public long getPollIntervalMs() {
        if (this.cachedPollInterval == null) {
            // The selector flag is read only while the cache is empty, so whichever key it picks
            // on the first call fixes the value for this object's lifetime. getBufferSize uses the
            // same selector flag.
            long key = this.flagStore.getBoolean(2306130299576195576L) ? 568765339142141L : 568773929076737L;
            this.cachedPollInterval = Long.valueOf(this.flagStore.getLong(key));
        }
        return this.cachedPollInterval.longValue();
    }

    @Override
    public long getTimeoutMs() {
        if (this.cachedTimeout == null) {
            // The same single-key, cache-on-first-read pattern as getRetryCount. getBatchSize,
            // getQueueSize, getFlushIntervalMs, getRetryDelayMs, getConnectTimeoutMs,
            // getSessionLimit, getCacheSize, getDelayMs, getHeartbeatMs and getBackoffMs differ
            // only in their key.
            this.cachedTimeout = Long.valueOf(this.flagStore.getLong(565672962819402L));
        }
        return this.cachedTimeout.longValue();
    }

    @Override
    public long getBatchSize() {
        if (this.cachedBatchSize == null) {
            this.cachedBatchSize = Long.valueOf(this.flagStore.getLong(565672962884939L));
        }
        return this.cachedBatchSize.longValue();
    }

    @Override
    public long getQueueSize() {
        if (this.cachedQueueSize == null) {
            this.cachedQueueSize = Long.valueOf(this.flagStore.getLong(565672963278161L));
        }
        return this.cachedQueueSize.longValue();
    }

    @Override
    public long getFlushIntervalMs() {
        if (this.cachedFlushInterval == null) {
            this.cachedFlushInterval = Long.valueOf(this.flagStore.getLong(565672962950476L));
        }
        return this.cachedFlushInterval.longValue();
    }

    @Override
    public long getRetryDelayMs() {
        if (this.cachedRetryDelayMs == null) {
            this.cachedRetryDelayMs = Long.valueOf(this.flagStore.getLong(565672963016013L));
        }
        return this.cachedRetryDelayMs.longValue();
    }

    @Override
    public long getConnectTimeoutMs() {
        if (this.cachedConnectTimeoutMs == null) {
            this.cachedConnectTimeoutMs = Long.valueOf(this.flagStore.getLong(568808288880648L));
        }
        return this.cachedConnectTimeoutMs.longValue();
    }

    @Override
    public long getSessionLimit() {
        if (this.cachedSessionLimit == null) {
            this.cachedSessionLimit = Long.valueOf(this.flagStore.getLong(568370202806223L));
        }
        return this.cachedSessionLimit.longValue();
    }

    @Override
    public CameraSize getPreferredSize() {
        if (this.cachedPreferredSize == null) {
            // Width and height are read together and use -1 as the default when a key has no
            // value. For example, an unset width and a height of 720 give CameraSize(-1, 720), and
            // that object is cached as is.
            int width = this.flagStore.getInt(568825468749838L, -1);
            int height = this.flagStore.getInt(568825468684301L, -1);
            this.cachedPreferredSize = new CameraSize(width, height);
        }
        return this.cachedPreferredSize;
    }

    @Override
    public int getBufferSize() {
        if (this.cachedBufferSize == null) {
            // The selector is the same flag as in getPollIntervalMs. 1024 is passed as getInt's
            // default, so it is the result whenever the chosen key has no value.
            long key = this.flagStore.getBoolean(2306130299576195576L) ? 568765339273214L : 568773929142274L;
            this.cachedBufferSize = Integer.valueOf(this.flagStore.getInt(key, 1024));
        }
        return this.cachedBufferSize.intValue();
    }

    @Override
    public int getChunkSize() {
        if (this.cachedChunkSize == null) {
            // This uses a different selector flag from getBufferSize. The same selector also
            // chooses the key in getWindowMs, so those two getters switch together.
            long key = this.flagStore.getBoolean(2306130303871097337L) ? 568769634174975L : 568778224044035L;
            this.cachedChunkSize = Integer.valueOf(this.flagStore.getInt(key, 1024));
        }
        return this.cachedChunkSize.intValue();
    }

    @Override
    public long getCacheSize() {
        if (this.cachedCacheSize == null) {
            this.cachedCacheSize = Long.valueOf(this.flagStore.getLong(563254896099567L));
        }
        return this.cachedCacheSize.longValue();
    }

    @Override
    public long getWindowMs() {
        if (this.cachedWindow == null) {
            long key = this.flagStore.getBoolean(2306130303871097337L) ? 568769634240512L : 568778224109572L;
            this.cachedWindow = Long.valueOf(this.flagStore.getLong(key));
        }
        return this.cachedWindow.longValue();
    }

    @Override
    public long getDelayMs() {
        if (this.cachedDelay == null) {
            this.cachedDelay = Long.valueOf(this.flagStore.getLong(565672963343698L));
        }
        return this.cachedDelay.longValue();
    }

    @Override
    public int getThreadCount() {
        if (this.cachedThreadCount == null) {
            // The default of 1 is used when the key has no value.
            this.cachedThreadCount = Integer.valueOf(this.flagStore.getInt(568782519076869L, 1));
        }
        return this.cachedThreadCount.intValue();
    }

    @Override
    public synchronized Set<String> getAllowedTypes() {
        if (this.allowedTypes == null) {
            this.allowedTypes = new HashSet();
            String flagValue = this.flagStore.getString(850257495720702L);
            // The regex escapes the pipe so it splits on a literal bar. Example: "a|b|a|" becomes
            // ["a","b","a"], because split drops trailing empty strings, and the set then holds
            // {"a","b"}.
            String[] items = flagValue.split("\\|");
            Collections.addAll(this.allowedTypes, items);
        }
        return this.allowedTypes;
    }

    @Override
    public long getMaxAttempts() {
        if (this.cachedMaxAttempts == null) {
            // The value is read and cached as an Integer with a default of 1, then widened to long
            // by the return type.
            this.cachedMaxAttempts = Integer.valueOf(this.flagStore.getInt(568786813978630L, 1));
        }
        return this.cachedMaxAttempts.intValue();
    }

    @Override
    public long getHeartbeatMs() {
        if (this.cachedHeartbeat == null) {
            this.cachedHeartbeat = Long.valueOf(this.flagStore.getLong(565672963081550L));
        }
        return this.cachedHeartbeat.longValue();
    }

    @Override
    public long getBackoffMs() {
        if (this.cachedBackoff == null) {
            this.cachedBackoff = Long.valueOf(this.flagStore.getLong(565672963147087L));
        }
        return this.cachedBackoff.longValue();
    }

    @Override
    public long getResumeMs() {
        if (this.cachedResume == null) {
            this.cachedResume = Long.valueOf(this.flagStore.getLong(565672963212624L));
        }
        return this.cachedResume.longValue();
    }

    @Override
    public boolean isPrefetchEnabled() {
        if (this.cachedPrefetch == null) {
            // Two flags are combined as an OR. When the first is true, the second is never read.
            // Example: first false and second true caches true. Both false caches false.
            // isLoggingEnabled, isCompressionEnabled, isSyncEnabled, isPreloadEnabled,
            // isSecureMode, isCacheEnabled, isNetworkCheckEnabled, isPinned, isDiskCacheEnabled,
            // isMemoryCacheEnabled, isBatchMode, isCoalescing and isStickyHeader follow the same
            // shape.
            if (this.flagStore.getBoolean(281767034487122L)) {
                this.cachedPrefetch = true;
            } else {
                this.cachedPrefetch = this.flagStore.getBoolean(282849366247084L);
            }
        }
        return this.cachedPrefetch.booleanValue();
    }

    @Override
    public boolean isLoggingEnabled() {
        if (this.cachedLogging == null) {
            if (this.flagStore.getBoolean(281767034552659L)) {
                this.cachedLogging = true;
            } else {
                this.cachedLogging = this.flagStore.getBoolean(282849366312621L);
            }
        }
        return this.cachedLogging.booleanValue();
    }

    @Override
    public boolean isEnabledByDefault() {
        if (this.cachedDefault == null) {
            // No store is consulted: the first call caches true, so the result never changes.
            this.cachedDefault = true;
        }
        return this.cachedDefault.booleanValue();
    }

    /**
     * These three methods return constants and have no cache field.
     */
    @Override
    public boolean isAlwaysOn() {
        return true;
    }

    @Override
    public boolean isDisabledByDefault() {
        return false;
    }

    @Override
    public boolean isAlwaysEnabled() {
        return true;
    }

    @Override
    public boolean isStrictMode() {
        if (this.cachedStrict == null) {
            this.cachedStrict = this.flagStore.getBoolean(287337607076362L);
        }
        return this.cachedStrict.booleanValue();
    }

    @Override
    public boolean isDebugOverlay() {
        if (this.cachedOverlay == null) {
            // No store is read: the first call caches false. isTracing does the same.
            this.cachedOverlay = false;
        }
        return this.cachedOverlay.booleanValue();
    }

    @Override
    public boolean isInlineCache() {
        // Not cached, so a change in the gate's value at id 49 is seen on the next call.
        // isAsyncLoad does the same with id 48.
        return this.gate.getBoolean(49, false);
    }

    @Override
    public boolean isCompressionEnabled() {
        if (this.cachedCompression == null) {
            if (this.flagStore.getBoolean(287329017403910L)) {
                this.cachedCompression = true;
            } else {
                this.cachedCompression = this.flagStore.getBoolean(287324722436608L);
            }
        }
        return this.cachedCompression.booleanValue();
    }

    @Override
    public boolean isAsyncLoad() {
        return this.gate.getBoolean(48, false);
    }

    @Override
    public boolean isLegacyMode() {
        if (this.cachedLegacyMode == null) {
            // A single-key boolean cached on first read. isRetryEnabled, isWarmupEnabled,
            // isLazyInit, isMetricsEnabled, isTelemetryOn, isDebugLogging, isPrivacyMode and
            // isStrictMode follow the same pattern.
            this.cachedLegacyMode = this.flagStore.getBoolean(281771329454420L);
        }
        return this.cachedLegacyMode.booleanValue();
    }

    @Override
    public boolean isRetryEnabled() {
        if (this.cachedRetry == null) {
            this.cachedRetry = this.flagStore.getBoolean(287320427207163L);
        }
        return this.cachedRetry.booleanValue();
    }

    @Override
    public boolean isSyncEnabled() {
        if (this.cachedSyncEnabled == null) {
            if (this.flagStore.getBoolean(284490043756369L)) {
                this.cachedSyncEnabled = true;
            } else {
                this.cachedSyncEnabled = this.flagStore.getBoolean(287006894594334L);
            }
        }
        return this.cachedSyncEnabled.booleanValue();
    }

    @Override
    public boolean isTracing() {
        if (this.cachedTracing == null) {
            this.cachedTracing = false;
        }
        return this.cachedTracing.booleanValue();
    }

    @Override
    public boolean isFallbackEnabled(boolean useGatekeeper) {
        if (this.cachedFallback == null) {
            // Read with the option each time, without caching the result
            if (useGatekeeper) {
                // This path leaves cachedFallback null, so each true call reads again with FRESH
                // until some false call fills the cache.
                return this.flagStore.getBooleanWithOption(281672545206446L, ExperimentOption.FRESH);
            }
            // After a false call sets this field, a later call with true skips the branch above
            // and returns this cached value without a FRESH read.
            this.cachedFallback = this.flagStore.getBoolean(281672545206446L);
        }
        return this.cachedFallback.booleanValue();
    }

    @Override
    public boolean isPreloadEnabled() {
        if (this.cachedPreload == null) {
            if (this.flagStore.getBoolean(287329017272836L)) {
                this.cachedPreload = true;
            } else {
                this.cachedPreload = this.flagStore.getBoolean(287324722305534L);
            }
        }
        return this.cachedPreload.booleanValue();
    }

    @Override
    public boolean isSecureMode() {
        if (this.cachedSecure == null) {
            if (this.flagStore.getBoolean(281792804356441L)) {
                this.cachedSecure = true;
            } else {
                this.cachedSecure = this.flagStore.getBoolean(281797099454814L);
            }
        }
        return this.cachedSecure.booleanValue();
    }

    @Override
    public boolean isCacheEnabled() {
        if (this.cachedCache == null) {
            if (this.flagStore.getBoolean(281784214356310L)) {
                this.cachedCache = true;
            } else {
                this.cachedCache = this.flagStore.getBoolean(281788509323607L);
            }
        }
        return this.cachedCache.booleanValue();
    }

    @Override
    public boolean isDeferred(boolean checkStore) {
        if (this.cachedDeferred == null) {
            // Same split as isFallbackEnabled: true reads with FRESH and caches nothing, and false
            // fills cachedDeferred. Once it is filled, both argument values return the cached
            // result.
            if (checkStore) {
                return this.flagStore.getBooleanWithOption(281762739519825L, ExperimentOption.FRESH);
            }
            this.cachedDeferred = this.flagStore.getBoolean(281762739519825L);
        }
        return this.cachedDeferred.booleanValue();
    }

    @Override
    public boolean isWarmupEnabled() {
        if (this.cachedWarmup == null) {
            this.cachedWarmup = this.flagStore.getBoolean(287341902043659L);
        }
        return this.cachedWarmup.booleanValue();
    }

    @Override
    public boolean isNetworkCheckEnabled() {
        if (this.cachedNetworkCheck == null) {
            if (this.flagStore.getBoolean(287329017338373L)) {
                this.cachedNetworkCheck = true;
            } else {
                this.cachedNetworkCheck = this.flagStore.getBoolean(287324722371071L);
            }
        }
        return this.cachedNetworkCheck.booleanValue();
    }

    @Override
    public boolean isLazyInit() {
        if (this.cachedLazyInit == null) {
            this.cachedLazyInit = this.flagStore.getBoolean(281797099258203L);
        }
        return this.cachedLazyInit.booleanValue();
    }

    @Override
    public boolean isMetricsEnabled() {
        if (this.cachedMetrics == null) {
            this.cachedMetrics = this.flagStore.getBoolean(287316132239866L);
        }
        return this.cachedMetrics.booleanValue();
    }

    @Override
    public boolean isPinned() {
        if (this.cachedPinned == null) {
            if (this.flagStore.getBoolean(287329017469447L)) {
                this.cachedPinned = true;
            } else {
                this.cachedPinned = this.flagStore.getBoolean(287324722502145L);
            }
        }
        return this.cachedPinned.booleanValue();
    }

    @Override
    public boolean isFastPath() {
        if (this.cachedFastPath == null) {
            // The fallback key here is the same second flag that isSecureMode reads, so when the
            // first flag is false the two methods can share an answer, though each caches it
            // separately.
            if (this.flagStore.getBoolean(2306130364000770576L)) {
                this.cachedFastPath = true;
            } else {
                this.cachedFastPath = this.flagStore.getBoolean(281797099454814L);
            }
        }
        return this.cachedFastPath.booleanValue();
    }

    @Override
    public boolean isDiskCacheEnabled() {
        if (this.cachedDiskCache == null) {
            if (this.flagStore.getBoolean(287329017141762L)) {
                this.cachedDiskCache = true;
            } else {
                this.cachedDiskCache = this.flagStore.getBoolean(287324722174460L);
            }
        }
        return this.cachedDiskCache.booleanValue();
    }

    @Override
    public boolean isMemoryCacheEnabled() {
        if (this.cachedMemoryCache == null) {
            if (this.flagStore.getBoolean(287329017207299L)) {
                this.cachedMemoryCache = true;
            } else {
                this.cachedMemoryCache = this.flagStore.getBoolean(287324722239997L);
            }
        }
        return this.cachedMemoryCache.booleanValue();
    }

    @Override
    public boolean isMessengerApp() {
        if (this.cachedMessenger == null) {
            // The comparison is done once and cached. A later change to appInfo.accountType is not
            // reflected.
            this.cachedMessenger = this.appInfo.accountType == AccountType.MESSENGER;
        }
        return this.cachedMessenger.booleanValue();
    }

    @Override
    public boolean hasArcDeviceManagement() {
        if (this.cachedArcDevice == null) {
            // Asks the package manager whether the device declares the named system feature. The
            // answer is cached for this object's lifetime.
            this.cachedArcDevice = this.appContext.getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
        }
        return this.cachedArcDevice.booleanValue();
    }

    @Override
    public boolean isTelemetryOn() {
        if (this.cachedTelemetry == null) {
            this.cachedTelemetry = this.flagStore.getBoolean(2306130295281162743L);
        }
        return this.cachedTelemetry.booleanValue();
    }

    @Override
    public boolean isDebugLogging() {
        if (this.cachedDebugLogging == null) {
            this.cachedDebugLogging = this.flagStore.getBoolean(287346197010956L);
        }
        return this.cachedDebugLogging.booleanValue();
    }

    @Override
    public boolean isBatchMode() {
        if (this.cachedBatchMode == null) {
            if (this.flagStore.getBoolean(281792804421978L)) {
                this.cachedBatchMode = true;
            } else {
                this.cachedBatchMode = this.flagStore.getBoolean(281797099585888L);
            }
        }
        return this.cachedBatchMode.booleanValue();
    }

    @Override
    public boolean isCoalescing() {
        if (this.cachedCoalesce == null) {
            if (this.flagStore.getBoolean(281792804290904L)) {
                this.cachedCoalesce = true;
            } else {
                this.cachedCoalesce = this.flagStore.getBoolean(281797099389277L);
            }
        }
        return this.cachedCoalesce.booleanValue();
    }

    @Override
    public boolean isPrivacyMode() {
        if (this.cachedPrivacy == null) {
            this.cachedPrivacy = this.flagStore.getBoolean(287350492109325L);
        }
        return this.cachedPrivacy.booleanValue();
    }

    @Override
    public boolean isFb4aApp() {
        if (this.cachedFb4aApp == null) {
            this.cachedFb4aApp = this.appInfo.accountType == AccountType.FB4A;
        }
        return this.cachedFb4aApp.booleanValue();
    }

    @Override
    public boolean isFb4aHost() {
        if (this.cachedFb4aHost == null) {
            // This makes the same AccountType.FB4A comparison as isFb4aApp but caches it in its
            // own field, so the two are filled independently.
            this.cachedFb4aHost = this.appInfo.accountType == AccountType.FB4A;
        }
        return this.cachedFb4aHost.booleanValue();
    }

    @Override
    public boolean isReducedMotion() {
        if (this.cachedFlag7 == null) {
            // The fallback key is the same second flag isCoalescing reads. The result is cached in
            // cachedFlag7.
            if (this.flagStore.getBoolean(2306130364000705039L)) {
                this.cachedFlag7 = true;
            } else {
                this.cachedFlag7 = this.flagStore.getBoolean(281797099389277L);
            }
        }
        return this.cachedFlag7.booleanValue();
    }

    @Override
    public boolean isStickyHeader() {
        if (this.cachedStickyHeader == null) {
            // Uses the same OR pattern as isPrefetchEnabled. Its second key is also unique among
            // the getters here.
            if (this.flagStore.getBoolean(287354786945550L)) {
                this.cachedStickyHeader = true;
            } else {
                this.cachedStickyHeader = this.flagStore.getBoolean(281797099520351L);
            }
        }
        return this.cachedStickyHeader.booleanValue();
    }
}
