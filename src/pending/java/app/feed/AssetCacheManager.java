/*
 * Builds the on-disk caches for AR assets and moves assets between caches. createAssetCaches
 * assembles one cache per ARAssetType. Effects go to a hot/cold split or to a single fixed cache,
 * which can be wrapped by pinned and secure routing layers. Support models, bundles and remote
 * assets each get their own disk caches, and every cache comes from one DiskCacheProviderFactory
 * built from this manager's providers. migrateAssets copies non-support assets from one cache to
 * another, re-tagging effects as pinned or normal on request, and normally removes them from the
 * source. Both main methods are static and take the manager as an argument.
 */
package app.feed;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset$CompressionMethod;
import com.facebook.cameracore.ardelivery.model.EffectAssetType;
import com.facebook.cameracore.ardelivery.model.VersionedCapability;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates$ObjectPredicate;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ScheduledExecutorService;

public final class AssetCacheManager {
    public volatile AssetStore mAssetStore;
    public final Context mAppContext;
    public final AssetStateListener mAssetStateListener;
    public final ConfigSource mAssetCacheConfig;
    public final DeviceInfo3 mDeviceConfig;
    public final LazyProvider2 mEffectDiskCacheProvider;
    public final LazyProvider2 mFaceEffectDiskCacheProvider;
    public final LazyProvider2 mFileCacheFactory;
    public final SendLimitChecker mHttpCacheSettings;
    public final LazyProvider2 mHttpCacheTmpDirProvider;
    public final MediaStore2 mMediaStoreProvider;
    public final ExperimentFlags mOEMSupport;
    public final StoreProvider mProcessAndroidIdProvider;
    public final SharedPreferences mPtrSharedPreferences;
    public final LazyProvider2 mSegmentationDiskCacheProvider;
    public final ScheduledExecutorService mSoftErrorScheduledExecutor;

    /**
     * Collaborators are stored as given, except the context: only its application context is kept,
     * which lives as long as the process rather than any single Activity.
     */
    public AssetCacheManager(AssetStateListener assetStateListener, ConfigSource assetCacheConfig, DeviceInfo3 deviceConfig, Context appContext, LazyProvider2 cacheFactoryProvider, LazyProvider2 segmentationDiskCacheProvider, LazyProvider2 hairSegmentationDiskCacheProvider, LazyProvider2 effectDiskCacheProvider, LazyProvider2 faceEffectDiskCacheProvider, SendLimitChecker httpCacheSettings, MediaStore2 mediaStoreProvider, StoreProvider processAndroidIdProvider, SharedPreferences ptrSharedPreferences, ScheduledExecutorService softErrorScheduledExecutor, ExperimentFlags oemSupport) {
        this.mAssetStateListener = assetStateListener;
        this.mAssetCacheConfig = assetCacheConfig;
        this.mDeviceConfig = deviceConfig;
        this.mAppContext = appContext.getApplicationContext();
        this.mFileCacheFactory = cacheFactoryProvider;
        this.mSegmentationDiskCacheProvider = segmentationDiskCacheProvider;
        this.mHttpCacheTmpDirProvider = hairSegmentationDiskCacheProvider;
        this.mEffectDiskCacheProvider = effectDiskCacheProvider;
        this.mHttpCacheSettings = httpCacheSettings;
        this.mFaceEffectDiskCacheProvider = faceEffectDiskCacheProvider;
        this.mMediaStoreProvider = mediaStoreProvider;
        this.mProcessAndroidIdProvider = processAndroidIdProvider;
        this.mPtrSharedPreferences = ptrSharedPreferences;
        this.mSoftErrorScheduledExecutor = softErrorScheduledExecutor;
        this.mOEMSupport = oemSupport;
    }

    /**
     * Copies a descriptor with a new effect type. The fifth constructor argument becomes null and
     * the ninth becomes -1 instead of being carried over, so those two values are lost in the
     * copy.
     */
    public static AssetDescriptor withEffectType(AssetDescriptor assetDescriptor, EffectAssetType effectAssetType) {
        return new AssetDescriptor(assetDescriptor.assetId, assetDescriptor.instanceId, assetDescriptor.cacheKey, assetDescriptor.assetType, null, effectAssetType, assetDescriptor.getRequirements(), assetDescriptor.compressionMethod, -1, assetDescriptor.metadata, assetDescriptor.getOptions());
    }

    /**
     * Each size-like parameter is shifted left by 20 before it reaches the factory, so 64 becomes
     * 67,108,864, and values of 2^43 or more overflow the long. j sizes the fixed cache, j12 the
     * cold cache, j13 the hot cache, j14 the pinned cache, j15 the secure cache, j11 the
     * multi-model cache, j16 the bundle cache and j18 the remote cache. z2 turns on the hot/cold
     * split, z3 pinned routing and z4 secure routing.
     */
    public static AssetCaches createAssetCaches(AssetCacheManager assetCacheManager, long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, boolean z, long j20, long j21, boolean z2, boolean z3, boolean z4) {
        Context context = assetCacheManager.mAppContext;
        // Every disk cache below is created through this one factory, and each call passes its own
        // cache name.
        DiskCacheProviderFactory diskCacheFactory = new DefaultDiskCacheProviderFactory(context, assetCacheManager.mSegmentationDiskCacheProvider, assetCacheManager.mHttpCacheTmpDirProvider, assetCacheManager.mFaceEffectDiskCacheProvider, assetCacheManager.mHttpCacheSettings, assetCacheManager.mProcessAndroidIdProvider, assetCacheManager.mMediaStoreProvider, assetCacheManager.mAssetCacheConfig);
        HashMap hashMap = new HashMap();
        HotColdCaches hotColdCaches;
        DiskAssetCache fixedDiskCache;
        // With z2 set, uncompressed (NONE) effects go to the hot cache and ZIP or TAR_BROTLI
        // effects to the cold one. Otherwise a single fixed cache holds every effect. Exactly one
        // of hotColdCaches and fixedDiskCache ends up non-null, which the lookups below depend on.
        if (z2) {
            Map hashMap2 = new HashMap();
            DiskAssetCache coldDiskCache = createDiskCache(diskCacheFactory.createDiskCacheProvider("mixed_cache__cold_effect_asset_disk_cache", 100000, j12 << 20, false, "effects", j21, z), assetCacheManager.mAssetCacheConfig);
            DiskAssetCache hotDiskCache = createDiskCache(diskCacheFactory.createDiskCacheProvider("mixed_cache__hot_effect_asset_disk_cache", 100000, j13 << 20, false, "effects", j21, z), assetCacheManager.mAssetCacheConfig);
            hashMap2.put(ARRequestAsset$CompressionMethod.NONE, hotDiskCache);
            hashMap2.put(ARRequestAsset$CompressionMethod.ZIP, coldDiskCache);
            hashMap2.put(ARRequestAsset$CompressionMethod.TAR_BROTLI, coldDiskCache);
            hotColdCaches = new HotColdCaches(hashMap2, assetCacheManager.mAssetCacheConfig);
            fixedDiskCache = null;
        } else {
            // Only the fixed cache takes z4 as its fourth factory argument; the hot and cold
            // caches pass false.
            fixedDiskCache = createDiskCache(diskCacheFactory.createDiskCacheProvider("msqrd_effect_asset_disk_cache_fixed", 100100, j << 20, z4, "effects", j21, z), assetCacheManager.mAssetCacheConfig);
            hotColdCaches = null;
        }
        PinnedCaches pinnedCaches = null;
        // Pinned routing sends PINNED_EFFECT assets to their own cache, labelled effects_pinned
        // with true as the fourth argument. NORMAL_EFFECT assets go to whichever of the hot/cold
        // or fixed cache exists.
        if (z3) {
            AssetCache assetCache;
            Map hashMap3 = new HashMap();
            // firstNonNull cannot fail here, because exactly one of the two is set.
            assetCache = (AssetCache) MoreObjects.firstNonNull(hotColdCaches, fixedDiskCache);
            DiskAssetCache pinnedDiskCache = createDiskCache(diskCacheFactory.createDiskCacheProvider("msqrd_effect_asset_disk_cache_pinned", 100000, j14 << 20, true, "effects_pinned", j21, z), assetCacheManager.mAssetCacheConfig);
            hashMap3.put(EffectAssetType.PINNED_EFFECT, pinnedDiskCache);
            hashMap3.put(EffectAssetType.NORMAL_EFFECT, assetCache);
            pinnedCaches = new PinnedCaches(hashMap3);
        }
        EffectAssetStorageMap effectAssetStorageMap = null;
        // Secure routing gives SECURE_EFFECT assets their own cache. SESSIONLESS_EFFECT assets go
        // to the first existing cache among pinned, hot/cold and fixed.
        if (z4) {
            // First non-null cache in priority order
            Iterable iterable = Arrays.asList(new AssetCache[]{pinnedCaches, hotColdCaches, fixedDiskCache});
            Predicate predicate = Predicates$ObjectPredicate.NOT_NULL;
            Iterator iterator = iterable.iterator();
            Preconditions.checkNotNull(iterator);
            Preconditions.checkNotNull(predicate);
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                candidate = iterator.next();
            } while (!predicate.apply(candidate));
            AssetCache assetCache2 = (AssetCache) candidate;
            Map hashMap4 = new HashMap();
            DiskAssetCache secureDiskCache = createDiskCache(diskCacheFactory.createDiskCacheProvider("msqrd_effect_asset_disk_cache_secure", 100000, j15 << 20, false, "effects_secure", j21, z), assetCacheManager.mAssetCacheConfig);
            hashMap4.put(AssetStorageKind.SECURE_EFFECT, secureDiskCache);
            hashMap4.put(AssetStorageKind.SESSIONLESS_EFFECT, assetCache2);
            effectAssetStorageMap = new EffectAssetStorageMap(hashMap4);
        }
        // First non-null cache in priority order
        Iterable effectIterable = Arrays.asList(new AssetCache[]{effectAssetStorageMap, pinnedCaches, hotColdCaches, fixedDiskCache});
        Predicate effectPredicate = Predicates$ObjectPredicate.NOT_NULL;
        Iterator effectIterator = effectIterable.iterator();
        Preconditions.checkNotNull(effectIterator);
        Preconditions.checkNotNull(effectPredicate);
        Object effectCandidate;
        do {
            if (!effectIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            effectCandidate = effectIterator.next();
        } while (!effectPredicate.apply(effectCandidate));
        AssetCache assetCache3 = (AssetCache) effectCandidate;
        hashMap.put(ARAssetType.EFFECT, assetCache3);
        HashMap hashMap5 = new HashMap();
        // Capability values are keyed by VersionedCapability and read back below when each support
        // cache's provider is created.
        hashMap5.put(VersionedCapability.Facetracker, Long.valueOf(j2));
        hashMap5.put(VersionedCapability.Segmentation, Long.valueOf(j3));
        hashMap5.put(VersionedCapability.HairSegmentation, Long.valueOf(j4));
        hashMap5.put(VersionedCapability.TargetRecognition, Long.valueOf(j5));
        hashMap5.put(VersionedCapability.Handtracker, Long.valueOf(j6));
        hashMap5.put(VersionedCapability.XRay, Long.valueOf(j7));
        hashMap5.put(VersionedCapability.MSuggestionsCore, Long.valueOf(j8));
        hashMap5.put(VersionedCapability.FaceExpressionFitting, Long.valueOf(j9));
        hashMap5.put(VersionedCapability.GazeCorrection, Long.valueOf(j10));
        ExperimentFlags experimentFlags = assetCacheManager.mOEMSupport;
        StoreProvider storeProvider = assetCacheManager.mProcessAndroidIdProvider;
        ConfigSource assetCacheConfig = assetCacheManager.mAssetCacheConfig;
        AbstractMap supportCaches = new HashMap();
        experimentFlags.initialize();
        long longValue = ((Long) hashMap5.get(VersionedCapability.Facetracker)).longValue();
        // Each support cache passes true as the fourth factory argument and j20 and z as the last
        // two, while the effect caches use j21.
        LazyProvider2 facetrackerProvider = diskCacheFactory.createDiskCacheProvider("msqrd_model_asset_disk_cache", 12, longValue << 20, true, "facetracker", j20, z);
        DiskAssetCache facetrackerCache = createDiskCache(facetrackerProvider, assetCacheConfig);
        VersionedCapability facetracker = VersionedCapability.Facetracker;
        // A single-capability cache keeps its disk cache, the provider that cache came from, the
        // store provider and its own capability key.
        supportCaches.put(facetracker, new CapabilityAssetCache(facetrackerCache, facetrackerProvider, storeProvider, facetracker));
        LazyProvider2 segmentationProvider = diskCacheFactory.createDiskCacheProvider("msqrd_segmentation_asset_disk_cache", 100000, ((Long) hashMap5.get(VersionedCapability.Segmentation)).longValue() << 20, true, "segmentation", j20, z);
        DiskAssetCache segmentationCache = createDiskCache(segmentationProvider, assetCacheConfig);
        VersionedCapability segmentation = VersionedCapability.Segmentation;
        supportCaches.put(segmentation, new CapabilityAssetCache(segmentationCache, segmentationProvider, storeProvider, segmentation));
        LazyProvider2 hairSegmentationProvider = diskCacheFactory.createDiskCacheProvider("msqrd_hair_segmentation_asset_disk_cache", 100000, ((Long) hashMap5.get(VersionedCapability.HairSegmentation)).longValue() << 20, true, "hairSegmentation", j20, z);
        DiskAssetCache hairSegmentationCache = createDiskCache(hairSegmentationProvider, assetCacheConfig);
        VersionedCapability hairSegmentation = VersionedCapability.HairSegmentation;
        supportCaches.put(hairSegmentation, new CapabilityAssetCache(hairSegmentationCache, hairSegmentationProvider, storeProvider, hairSegmentation));
        LazyProvider2 suggestionsProvider = diskCacheFactory.createDiskCacheProvider("msqrd_m_suggestions_asset_disk_cache", 100000, ((Long) hashMap5.get(VersionedCapability.MSuggestionsCore)).longValue() << 20, true, "m_suggestions_core", j20, z);
        DiskAssetCache suggestionsCache = createDiskCache(suggestionsProvider, assetCacheConfig);
        VersionedCapability suggestions = VersionedCapability.MSuggestionsCore;
        supportCaches.put(suggestions, new CapabilityAssetCache(suggestionsCache, suggestionsProvider, storeProvider, suggestions));
        // GazeCorrection, TargetRecognition and FaceExpressionFitting share one multi-model cache,
        // sized from j11 rather than from the capability map. The loop maps all three keys to that
        // same instance, and SupportAssetCaches also receives it directly.
        ImmutableList multiModelCapabilities = ImmutableList.of(VersionedCapability.GazeCorrection, VersionedCapability.TargetRecognition, VersionedCapability.FaceExpressionFitting);
        LazyProvider2 multiModelProvider = diskCacheFactory.createDiskCacheProvider("msqrd_multi_model_asset_disk_cache", 100000, j11 << 20, true, "multi_model", j20, z);
        DiskAssetCache multiModelDiskCache = createDiskCache(multiModelProvider, assetCacheConfig);
        MultiCapabilityAssetCache multiModelCache = new MultiCapabilityAssetCache(multiModelDiskCache, multiModelProvider, storeProvider, multiModelCapabilities);
        Iterator capabilityIterator = multiModelCapabilities.iterator();
        while (capabilityIterator.hasNext()) {
            supportCaches.put((VersionedCapability) capabilityIterator.next(), multiModelCache);
        }
        SupportAssetCaches supportAssetCaches = new SupportAssetCaches(supportCaches, multiModelCache);
        hashMap.put(ARAssetType.SUPPORT, supportAssetCaches);
        // Bundle and remote caches pass false where the others pass z, and use j17 and j19 in
        // place of j20 or j21.
        DiskAssetCache bundleCache = createDiskCache(diskCacheFactory.createDiskCacheProvider("msqrd_effect_bundle_asset_disk_cache", 100000, j16 << 20, true, "effect_bundle", j17, false), assetCacheManager.mAssetCacheConfig);
        hashMap.put(ARAssetType.BUNDLE, bundleCache);
        DiskAssetCache remoteCache = createDiskCache(diskCacheFactory.createDiskCacheProvider("msqrd_remote_asset_disk_cache", 100000, j18 << 20, true, "remote_asset", j19, false), assetCacheManager.mAssetCacheConfig);
        hashMap.put(ARAssetType.REMOTE, remoteCache);
        // The result always holds exactly four keys: EFFECT, SUPPORT, BUNDLE and REMOTE.
        return new AssetCaches(hashMap);
    }

    /**
     * Pairs a lazily provided disk cache with the shared config; the result comes from new, so it
     * is never null.
     */
    public static DiskAssetCache createDiskCache(LazyProvider2 lazyProvider, ConfigSource assetCacheConfig) {
        new AssetCacheLogger();
        return new DiskAssetCache(lazyProvider, assetCacheConfig);
    }

    /**
     * Walks every asset in assetCache and moves it into assetCache2. z and z2 control re-tagging,
     * and num picks the transfer mode. Mode 0 stores every asset. Mode 1 stores only EFFECT
     * assets, as the MIXED_CACHE experiment mode in map allows. Any other value stores nothing.
     * num must be non-null, because it is unboxed in the switch.
     */
    public static void migrateAssets(AssetCacheManager assetCacheManager, AssetCache assetCache, AssetCache assetCache2, Integer num, Map map, boolean z, boolean z2) {
        for (AssetDescriptor assetDescriptor : (List<AssetDescriptor>) assetCache.getAllAssets()) {
            ARAssetType assetType = assetDescriptor.assetType;
            // Support assets are never stored or removed.
            if (assetType == ARAssetType.SUPPORT) {
                continue;
            }
            AssetDescriptor assetDescriptor2;
            EffectAssetType effectAssetType;
            // With z, an EFFECT that is not already pinned and whose id is in the config's pinned
            // list becomes PINNED_EFFECT. Failing that, with z2, an EFFECT that is not
            // NORMAL_EFFECT becomes NORMAL_EFFECT. Anything else keeps its descriptor. For
            // example, with z and z2 true, a NORMAL_EFFECT with a pinned id becomes pinned, and
            // the same asset with an unlisted id is left unchanged.
            if (!z || assetType != ARAssetType.EFFECT || assetDescriptor.getEffectAssetType() == EffectAssetType.PINNED_EFFECT || !assetCacheManager.mAssetCacheConfig.getPinnedEffectIds().contains(assetDescriptor.assetId)) {
                if (!z2 || assetDescriptor.assetType != ARAssetType.EFFECT || assetDescriptor.getEffectAssetType() == EffectAssetType.NORMAL_EFFECT) {
                    assetDescriptor2 = assetDescriptor;
                } else {
                    effectAssetType = EffectAssetType.NORMAL_EFFECT;
                    assetDescriptor2 = withEffectType(assetDescriptor, effectAssetType);
                }
            } else {
                effectAssetType = EffectAssetType.PINNED_EFFECT;
                assetDescriptor2 = withEffectType(assetDescriptor, effectAssetType);
            }
            // The source path uses the original descriptor and the target path uses the re-tagged
            // one. When the two are equal, the file is already where the target expects it.
            File sourceFile = assetCache.getAssetFile(assetDescriptor, null);
            File targetFile = assetCache2.getAssetFile(assetDescriptor2, null);
            if (sourceFile != null) {
                if (sourceFile.equals(targetFile)) {
                    // Both caches already share the file; only pinned effects are re-registered
                    if (assetDescriptor.assetType != ARAssetType.SUPPORT && (z2 || z) && assetCacheManager.mAssetCacheConfig.getPinnedEffectIds().contains(assetDescriptor.assetId)) {
                        assetCache2.storeAsset(sourceFile, assetDescriptor2, null);
                        assetCache.removeAsset(assetDescriptor);
                    }
                    // continue skips the removal at the end of the loop. An unpinned shared asset
                    // therefore stays registered in the source, and a pinned one is not removed a
                    // second time.
                    continue;
                }
                switch (num.intValue()) {
                    case 0:
                        assetCache2.storeAsset(sourceFile, assetDescriptor2, null);
                        break;
                    case 1:
                        if (assetDescriptor.assetType == ARAssetType.EFFECT) {
                            // A missing mode, or any mode other than the two handled below, stores
                            // nothing for this asset.
                            ExperimentMode experimentMode = (ExperimentMode) map.get(MixedCacheKey.MIXED_CACHE);
                            if (experimentMode == ExperimentMode.MOVE_IN_EXPERIMENT) {
                                // MOVE_IN stores only uncompressed effects that the target does
                                // not already hold.
                                if (assetDescriptor.compressionMethod == ARRequestAsset$CompressionMethod.NONE && !assetCache2.hasAsset(assetDescriptor, sourceFile)) {
                                    assetCache2.storeAsset(sourceFile, assetDescriptor2, null);
                                }
                            } else if (experimentMode == ExperimentMode.MOVE_OUT_EXPERIMENT) {
                                File file;
                                // MOVE_OUT stores uncompressed files directly. Compressed ones are
                                // first copied byte for byte into the unzip temp directory as
                                // assetId plus "_compressed" and handed to AssetMover from there.
                                if (assetDescriptor.compressionMethod == ARRequestAsset$CompressionMethod.NONE) {
                                    assetCache2.storeAsset(sourceFile, assetDescriptor2, null);
                                } else {
                                    // A new provider is made for each compressed asset, so the
                                    // temp directory is resolved again every time.
                                    UnzipTmpDirProvider unzipTmpDirProvider = new UnzipTmpDirProvider(assetCacheManager.mFileCacheFactory, assetCacheManager.mEffectDiskCacheProvider);
                                    CachedTmpDir cachedTmpDir = (CachedTmpDir) unzipTmpDirProvider.get();
                                    if (cachedTmpDir == null) {
                                        // Without a temp directory the whole migration stops,
                                        // leaving this asset and all later ones in the source.
                                        return;
                                    }
                                    file = new File(cachedTmpDir.dir.getAbsolutePath(), assetDescriptor.assetId + "_compressed");
                                    FileInputStream fileInputStream = null;
                                    OutputStream outputStream = null;
                                    try {
                                        fileInputStream = new FileInputStream(sourceFile);
                                        outputStream = new FileOutputStream(file);
                                        // The copy moves 1024-byte chunks until read returns -1,
                                        // and a short read writes only the bytes actually read.
                                        byte[] bArr = new byte[1024];
                                        while (true) {
                                            int read = fileInputStream.read(bArr);
                                            if (read == -1) {
                                                break;
                                            }
                                            outputStream.write(bArr, 0, read);
                                        }
                                    } catch (Exception e) {
                                        // A copy failure is logged and the asset stays in the
                                        // source cache; both streams are closed either way.
                                        Logger2.warn("AssetFileUtil", "Unable to copy file", e);
                                        continue;
                                    } finally {
                                        FileUtil.closeQuietly(fileInputStream);
                                        FileUtil.closeQuietly(outputStream);
                                    }
                                    // Reached only after a successful copy, because the catch
                                    // moves on to the next asset.
                                    new AssetMover(unzipTmpDirProvider).moveAsset(assetCache2, file, assetDescriptor2, null);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            // Also reached when the source file is null or the mode stored nothing, so the source
            // loses the entry in those cases too.
            assetCache.removeAsset(assetDescriptor);
        }
    }
}
