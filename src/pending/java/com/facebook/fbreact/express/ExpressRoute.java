/*
 * Resolves a route URI to fragment arguments by calling into a native JavaScript engine. The
 * constructor loads the rnexpressroute library once per process and creates the native peer. On
 * the first getRouteEntryParams call, the engine is set up in this order: read translations,
 * initialize native code, build a TurboModuleManager, then pick and load a JS bundle through this
 * object acting as ScriptLoader. Every call then asks native getRouteEntry about the URI. The
 * returned map is converted into a Bundle and FragmentArgs, with start and end timestamps
 * attached. All of this is serialized on the instance lock.
 */
package com.facebook.fbreact.express;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.BundleAutoUpdater;
import app.feed.BundleLoaderFactory;
import app.feed.BundleUnpackerFactory;
import app.feed.ErrorReporter2;
import app.feed.ExpressPackage;
import app.feed.FileBundleLoader;
import app.feed.FragmentArgs;
import app.feed.GatekeeperStore;
import app.feed.InjectorContext;
import app.feed.JsBundleLoader;
import app.feed.JsContextHolder;
import app.feed.LocalizableJsonTranslations;
import app.feed.NativeLibraryLoader3;
import app.feed.FbtTranslationsReader;
import app.feed.Query;
import app.feed.ReactPackagesProvider;
import app.feed.ScopedProvider2;
import app.feed.ScriptLoader;
import app.feed.ServiceLocator2;
import app.feed.TranslationsHolder;
import app.feed.UnpackerConfig;
import app.feed.UnpackingBundleLoader;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;

import com.facebook.fbreact.fb4a.navigation.urimap.translations.FbReactTranslationsReader;
import com.facebook.jni.HybridData;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.RuntimeExecutor;
import com.facebook.react.turbomodule.core.CallInvokerHolderImpl;
import com.facebook.react.turbomodule.core.TurboModuleManager;
import com.facebook.react.turbomodule.core.TurboModuleManagerDelegate;
import com.facebook.systrace.Systrace;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ExpressRoute implements ScriptLoader {

	public static volatile ExpressRoute INSTANCE;
	public static volatile boolean sIsSoLibraryLoaded;
	public final HybridData mHybridData;
	public ScopedProvider2 injectionContext;

	public boolean mIsInitialized = false;

	/**
	 * Copies a ReadableMap recursively into a Bundle. A null map gives null, and any unknown value
	 * type throws IllegalArgumentException.
	 */
	public static Bundle toBundle(ReadableMap map) {
		if (map == null)
			return null;

		ReadableMapKeySetIterator keys = map.keySetIterator();
		Bundle result = new Bundle();
		while (keys.B96()) {
			String key = keys.BJw();
			switch (map.getType(key)) {
				case Null:
					// A null value still creates the key, holding a null String.
					result.putString(key, null);
					break;
				case String:
					result.putString(key, map.getString(key));
					break;
				case Number:
					// Map numbers always stay doubles, so 3 is stored as 3.0. Array numbers are
					// handled differently.
					result.putDouble(key, map.getDouble(key));
					break;
				case Boolean:
					result.putBoolean(key, map.getBoolean(key));
					break;
				case Map:
					result.putBundle(key, toBundle(map.getMap(key)));
					break;
				case Array:
					// The nested array becomes an ArrayList, which is Serializable, and may itself
					// contain Bundles and lists.
					result.putSerializable(key, toArrayList(map.getArray(key)));
					break;
				default:
					throw new IllegalArgumentException("Could not convert object with key: " + key + ".");
			}
		}

		return result;
	}

	/**
	 * Converts a ReadableArray to an ArrayList, keeping element order. It returns null for a null
	 * array and recurses into nested maps and arrays.
	 */
	public static ArrayList toArrayList(ReadableArray array) {
		if(array == null)
			return null;

		ArrayList res = new ArrayList();
		for(int i = 0; i < array.size(); i++) {
			switch (array.getType(i)) {
				case Null:
					res.add(null);
					break;
				case Boolean:
					res.add(array.getBoolean(i));
					break;
				case Number:
					double dval = array.getDouble(i);
					// Whole numbers become Integer, for example 2.0 becomes 2, while 2.5 stays a
					// Double. Java's cast saturates, so 3e10 becomes 2147483647.
					if(dval == Math.rint(dval))
						res.add((int) dval);
					else
						res.add(dval);
					break;
				case String:
					res.add(array.getString(i));
					break;
				case Map:
					res.add(toBundle(array.getMap(i)));
					break;
				case Array:
					res.add(toArrayList(array.getArray(i)));
					break;
				default:
					throw new IllegalArgumentException("Could not convert object in array.");
			}
		}
		return res;
	}


    public ExpressRoute(
            final InjectorContext context) {

		// The assignment inside the argument sets injectionContext before this first lookup. Every
		// later logger and service lookup reuses this same scope.
		QuickPerformanceLogger qpl = (QuickPerformanceLogger) ServiceLocator2.getInstance(6,
				8690, injectionContext = new ScopedProvider2(7, context));

		// The class-wide lock plus the flag make concurrent constructors load the library only
		// once.
		synchronized (ExpressRoute.class) {
			if (!sIsSoLibraryLoaded) {
				Systrace.A01(
						8192L, "ExpressRoute::maybeLoadLibrary");
				NativeLibraryLoader3.loadLibrary("rnexpressroute");
				// The flag is set only after loadLibrary returns, so a failed load leaves it false
				// and the next constructor tries again.
				sIsSoLibraryLoaded = true;
				Systrace.A00(8192L);
				qpl.markerPoint(49545218, "so_library_loaded");
			}
		}

		// The native peer is created only after the library load above has finished.
		mHybridData = initHybrid();
    }

	public FragmentArgs getRouteEntryParams(String uri) {
		// The lock keeps one-time setup and the native lookup from running at the same time on
		// this instance.
		synchronized (this)
		{
			// The start time is taken before any setup, so on the first call the measured span
			// includes initialization.
			long javaStart = ((QuickPerformanceLogger)ServiceLocator2.getInstance(6,
					8690, injectionContext)).currentMonotonicTimestamp();

			Systrace.A01(
					8192L, "ExpressRoute::getRouteEntryBundle");
			((QuickPerformanceLogger)ServiceLocator2.getInstance(6,
					8690, injectionContext)).markerAnnotate(49545218, "uri", uri);

			if (!mIsInitialized) {
				if (!mIsInitialized) {
					((QuickPerformanceLogger)ServiceLocator2.getInstance(6,
							8690, injectionContext)).markerPoint(49545218, "initialize_start");
					Systrace.A01(
							8192L, "ExpressRoute::initialize");

					final ScopedProvider2 scope = this.injectionContext;
					TranslationsHolder translationsHolder = (TranslationsHolder)ServiceLocator2.getInstance(1,
							25619, scope);
					Context context = (Context)ServiceLocator2.getInstance(0, 8222, scope);
					// The config decides whether translations come from the injected Fbt reader or
					// from JSON files for the current locale.
					FbReactTranslationsReader translationsReader = translationsHolder.config.useFbtReader()
							? (FbtTranslationsReader)ServiceLocator2.getInstanceById(25645, translationsHolder.injectionContext)
							: new LocalizableJsonTranslations(context, translationsHolder.localeProvider.getLocale());
					((QuickPerformanceLogger)ServiceLocator2.getInstance(6,
							8690, injectionContext)).markerPoint(49545218, "localized_translations_read");
					// Native initialization with the translations reader runs before the JS
					// context and call invokers are requested below.
					initialize(translationsReader);
					((QuickPerformanceLogger)ServiceLocator2.getInstance(6,
							8690, injectionContext)).markerPoint(49545218, "js_engine_initialized");

					JsContextHolder jsCtxHolder = new JsContextHolder(getJavaScriptContext());
					Query query = new Query((Context)ServiceLocator2.getInstance(0,
							8222, injectionContext));
					List packageList = ((ReactPackagesProvider)ServiceLocator2.getInstance(5,
							25636, injectionContext)).getReactPackages();
					packageList.add(new ExpressPackage());
					TurboModuleManagerDelegate turboModuleManagerDelegate = ((ReactPackagesProvider)ServiceLocator2.getInstance(5,
							25636, injectionContext)).getTurboModuleManagerDelegate(query, packageList);

					// The manager is not stored. Only constructing it here, with this route's JS
					// context and both call invokers, is used.
					new TurboModuleManager(
							jsCtxHolder,
							turboModuleManagerDelegate,
							getJSCallInvokerHolder(),
							getNativeCallInvokerHolder());
					((QuickPerformanceLogger)ServiceLocator2.getInstance(6,
							8690, injectionContext)).markerPoint(49545218, "jsi_bindings_installed");

					// This bundle-loading section is nested inside the initialize section. It
					// closes first, at the Systrace.A00 after loadSource.
					Systrace.A01(
							8192L,
							"ExpressRoute::loadJSBundle");

					UnpackerConfig config = new UnpackerConfig();
					BundleUnpackerFactory unpacker = new BundleUnpackerFactory(
							(APAProviderShape0S0000000)ServiceLocator2.getInstance(2, 42138, injectionContext),
							config
					);

					BundleLoaderFactory factory = (BundleLoaderFactory)ServiceLocator2.getInstance(3, 25616,
							injectionContext);
					factory.unpackerFactory = unpacker;
					factory.bundleName = "main.jsbundle";
					// The updater is asked for a downloaded file named main.jsbundle. A null
					// result means none exists, and the unpacked bundle is used instead.
					File bundleFile = ((BundleAutoUpdater)factory.bundleUpdaterProvider.get()).getBundleFile(factory.bundleName);
					String bundleFilepath;
					if (bundleFile == null) {
						bundleFilepath = null;
					} else {
						bundleFilepath = bundleFile.getAbsolutePath();
					}
					JsBundleLoader bundleLoader;
					if (bundleFilepath != null) {
						bundleLoader = new FileBundleLoader(bundleFilepath, bundleFilepath);
					} else {
						// Fall back to the unpacked bundle
						BundleUnpackerFactory unpackerFactory = factory.unpackerFactory;
						Preconditions.checkNotNull(unpackerFactory);
						// The fallback file lives in the unpacker's bundle directory. checkNotNull
						// above guarantees that factory exists.
						File unpackedFile = new File(BundleUnpackerFactory.getBundleDirectory(unpackerFactory), "Fb4aBundle.js");
						String unpackedFilePath;
						// When this gate is on, the canonical path is used. If resolving it fails,
						// the error is soft-reported and the absolute path is used instead.
						if (!((GatekeeperStore)ServiceLocator2.getInstance(0, 41690, factory.injectionContext))
								.isEnabled(282209416119315L)) {
							unpackedFilePath = unpackedFile.getAbsolutePath();
						} else {
							try {
								unpackedFilePath = unpackedFile.getCanonicalPath();
							} catch (IOException e) {
								((ErrorReporter2)factory.errorReporterProvider.get())
										.softReport("Fb4aBundleLoaderBuilder", "io_error_obaining_canonical path", e, 1);
								unpackedFilePath = unpackedFile.getAbsolutePath();
							}
						}
						// The file loader is wrapped so the unpacker runs around loading of the
						// unpacked file.
						bundleLoader = new UnpackingBundleLoader(
								new FileBundleLoader(unpackedFilePath, unpackedFilePath),
								unpackerFactory.createUnpacker(null));
					}

					// This object is passed as the ScriptLoader. Its loadScriptFromFile forwards
					// to native loadAndEvaluateScriptFromFile.
					bundleLoader.loadSource(this);

					Systrace.A00(8192L);
					((QuickPerformanceLogger)ServiceLocator2.getInstance(6,
							8690, injectionContext)).markerPoint(49545218, "js_bundle_loaded");

					// The flag is set only after the bundle has loaded. An exception in any
					// earlier step leaves it false, so the next call repeats the whole setup.
					mIsInitialized = true;

					((QuickPerformanceLogger)ServiceLocator2.getInstance(6,
							8690, injectionContext)).markerPoint(49545218, "initialize_end");
					Systrace.A00(8192L);
				}
			}

			((QuickPerformanceLogger)ServiceLocator2.getInstance(6,
					8690, injectionContext)).markerPoint(49545218, "call_native_getRouteEntry_start");
			// The native lookup runs on every call, both after setup and on later calls that skip
			// it.
			ReadableNativeMap bundle = getRouteEntry(uri);
			((QuickPerformanceLogger)ServiceLocator2.getInstance(6,
					8690, injectionContext)).markerPoint(49545218, "call_native_getRouteEntry_end");

			// The result stays null when native code returns no map or when conversion yields no
			// FragmentArgs.
			FragmentArgs result = null;
			if (bundle != null) {
				Bundle b = toBundle(bundle);
				if (b != null) {
					result = FragmentArgs.fromBundle(b);
				}

				if (result != null) {
					// Both timestamps come from the same monotonic clock. For example, a start of
					// 1000 and an end of 1250 means 250 units were spent in this call.
					Bundle perfMarkersBundle = new Bundle();
					perfMarkersBundle.putLong("ExpressRoute_getRouteEntryBundle_start", javaStart);
					perfMarkersBundle.putLong("ExpressRoute_getRouteEntryBundle_end",
							((QuickPerformanceLogger)ServiceLocator2.getInstance(6,
									8690, injectionContext)).currentMonotonicTimestamp());
					// The timestamps ride along inside the fragment's own argument bundle under
					// expressRoutePerfMarkers.
					result.bundle.putBundle("expressRoutePerfMarkers", perfMarkersBundle);
				}
			}
			Systrace.A00(8192L);

			return result;
		}
	}

	/**
	 * canUseDeveloperSupport is ignored. Only the file name and source URL reach the native
	 * loader.
	 */
	@Override
	public void loadScriptFromFile(
			String fileName, String sourceURL, boolean canUseDeveloperSupport) {
		loadAndEvaluateScriptFromFile(fileName, sourceURL);
	}

	public static native HybridData initHybrid();
	private native long getJavaScriptContext();
	private native CallInvokerHolderImpl getJSCallInvokerHolder();
	private native CallInvokerHolderImpl getNativeCallInvokerHolder();
	private native RuntimeExecutor getRuntimeExecutor();
	private native void initialize(FbReactTranslationsReader translationsAssetReader);
	private native void loadAndEvaluateScriptFromFile(String fileName, String sourceURL);
	private native void loadAndEvaluateScriptFromAssets(AssetManager assetManager, String assetName);
	private native ReadableNativeMap getRouteEntry(String uri);
}
