/*
 * Builds a ShowreelNativeComponent for a keyframes animation, using a drawable from a cached
 * controller when one exists and otherwise starting an asynchronous fetch. buildKeyframesComponent
 * checks holderCache first and then the renderable-model router's cache. A ready drawable goes
 * straight to the plugin callback; on a miss, fetchRenderableModel starts and FetchDoneCallback
 * receives its result. pendingFetch tracks one fetch at a time, and release() cancels it.
 * createController turns a holder's bytes into a KeyframesController and swaps tagged bitmaps into
 * its document, and createDrawable renders that controller and applies any frame-rate override.
 */
package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;
import com.facebook.showreelnative.components.ShowreelNativeComponentUtils;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyframesComponentFactory implements KeyframesComponentSource {
    public final ShowreelRenderableModelRouter renderableModelRouter;
    public final LazyProvider2 controllerBuilderProvider;
    public final AnalyticsLogger6 analyticsLogger;
    public AbstractLivePeer scope;
    // Keyed by the hash code of the callback holder
    public final LruCache holderCache = new LruCache<>(2);
    /**
     * Latest fetch started by buildKeyframesComponent; a newer fetch or release() swaps it out and
     * cancels it.
     */
    public final AtomicReference pendingFetch = new AtomicReference<>(null);
    /**
     * Every component built here gets this same reference as stateRef, so older components see the
     * newest key.
     */
    public final AtomicReference currentKey = new AtomicReference<>();
    public final EventBus3 eventBus;
    public static SingletonHolder instanceHolder;
    public final UptimeClock clock;

    /**
     * Returns the instance kept in instanceHolder and creates it only when shouldCreate allows.
     * The class lock serialises callers, and release() runs in finally even if construction
     * throws.
     */
    public static final KeyframesComponentFactory getInstance(InjectorContext injectorLike) {
        KeyframesComponentFactory keyframesComponentFactory;
        synchronized (KeyframesComponentFactory.class) {
            instanceHolder = SingletonHolder.of(instanceHolder);
            try {
                if (instanceHolder.shouldCreate(injectorLike)) {
                    instanceHolder.A00 = new KeyframesComponentFactory((InjectorContext) instanceHolder.getContext());
                }
                keyframesComponentFactory = (KeyframesComponentFactory) instanceHolder.A00;
            } finally {
                instanceHolder.release();
            }
        }
        return keyframesComponentFactory;
    }

    /**
     * Resolves the router through the same locked SingletonHolder pattern as getInstance, then
     * takes the clock, the controller-builder provider, the analytics logger and the event bus
     * from the injector.
     */
    public KeyframesComponentFactory(InjectorContext injectorLike) {
        this.scope = new AbstractLivePeer(2, injectorLike);
        ShowreelRenderableModelRouter router;
        synchronized (ShowreelRenderableModelRouter.class) {
            ShowreelRenderableModelRouter.instanceHolder = SingletonHolder.of(ShowreelRenderableModelRouter.instanceHolder);
            try {
                if (ShowreelRenderableModelRouter.instanceHolder.shouldCreate(injectorLike)) {
                    ShowreelRenderableModelRouter.instanceHolder.value = new ShowreelRenderableModelRouter((InjectorContext) ShowreelRenderableModelRouter.instanceHolder.getContext());
                }
                router = (ShowreelRenderableModelRouter) ShowreelRenderableModelRouter.instanceHolder.value;
            } finally {
                ShowreelRenderableModelRouter.instanceHolder.release();
            }
        }
        this.renderableModelRouter = router;
        this.clock = ClockModule.getUptimeClock(injectorLike);
        this.controllerBuilderProvider = ProviderFactory.getProvider(17034, injectorLike);
        this.analyticsLogger = AnalyticsClientModule.A02(injectorLike);
        this.eventBus = EventBus3.forContext(injectorLike);
    }

    /**
     * Returns a component at once. When holderCache yields a drawable the component carries it;
     * otherwise the drawable is null while a fetch runs and FetchDoneCallback finishes the work
     * later.
     */
    @Override
    public final ShowreelNativeComponent buildKeyframesComponent(String str, ComponentContext2 componentContext2, String str2, CallbackHolder callbackHolder, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers, String str3, WeakReference weakReference, ShowreelPlayerLogger showreelPlayerLogger, ShowreelPluginCallback showreelPluginCallback, boolean z) {
        // Set first, so components that share this reference see the new key even if a later step
        // fails.
        this.currentKey.set(str);
        String str4 = null;
        try {
            // If serialization fails, str4 stays null and is passed on unchanged to the router and
            // to createController; the failure is only logged at WARN.
            str4 = DebugInfoFormatter.getInstance().serialize(showreelNativeLoggingIdentifiers);
        } catch (JsonSerializationException e) {
            ShowreelErrorLogger.logErrorWithExtra(this.analyticsLogger, ThrowableFormatter.format(e), "Serialize logging identifiers failed", str2, "WARN", callbackHolder, showreelNativeLoggingIdentifiers, ContextUtils.getSdkVersion((Context) ServiceLocator2.get(0, 8223, this.scope)));
        }
        // Two callback holders with equal hash codes share one entry; with capacity 2, a third
        // holder evicts the least recently used one.
        KeyframesHolder keyframesHolder = (KeyframesHolder) this.holderCache.get(Integer.valueOf(callbackHolder.hashCode()));
        if (keyframesHolder == null) {
            // On a miss, a controller built from the router's cached model is stored for a later
            // call with the same callback holder; this call still goes on to fetch.
            DocumentHolder cachedRenderableModel = this.renderableModelRouter.getCachedRenderableModel(str, str2, callbackHolder, str4);
            if (cachedRenderableModel != null) {
                try {
                    // str2 becomes the controller's project name; if building fails nothing is
                    // cached.
                    KeyframesController keyframesController = createController(this, str2, callbackHolder, cachedRenderableModel, str4);
                    this.holderCache.put(Integer.valueOf(callbackHolder.hashCode()), new KeyframesHolder(keyframesController, cachedRenderableModel.fpsOverride));
                } catch (DrawableCreateException e2) {
                    ShowreelErrorLogger.logErrorWithExtra(this.analyticsLogger, ThrowableFormatter.format(e2), "Create KeyframesController from cache failed", str2, "WARN", callbackHolder, showreelNativeLoggingIdentifiers, ContextUtils.getSdkVersion((Context) ServiceLocator2.get(0, 8223, this.scope)));
                }
            }
            keyframesHolder = null;
        }
        AnimatedDrawable2 animatedDrawable2 = null;
        if (keyframesHolder != null) {
            try {
                this.clock.now();
                // createDrawable turns every IllegalArgumentException into
                // DrawableCreateException, so a failure here leaves animatedDrawable2 null and
                // falls through to the fetch path.
                AnimatedDrawable2 createDrawable = createDrawable(keyframesHolder);
                this.clock.now();
                this.eventBus.post(new StateEvent2(str, "STATE_ATTEMPT_GET_KEYFRAMES_DRAWABLE_FROM_CACHE"));
                animatedDrawable2 = createDrawable;
            } catch (DrawableCreateException e3) {
                this.eventBus.post(new StateEvent2(str, "STATE_GET_KEYFRAMES_DRAWABLE_FROM_CACHE_MISS"));
                ShowreelErrorLogger.logErrorWithExtra(this.analyticsLogger, ThrowableFormatter.format(e3), "CreateKeyframesDrawableFailed with cached renderable model", str2, "WARN", callbackHolder, showreelNativeLoggingIdentifiers, ContextUtils.getSdkVersion((Context) ServiceLocator2.get(0, 8223, this.scope)));
            }
        }
        if (animatedDrawable2 != null) {
            showreelPluginCallback.onLayoutCreated(animatedDrawable2);
        } else {
            // The fetch below starts either way; this check only decides between logging a warning
            // and posting PluginLoadedTask to the plugin's main handler.
            if (!showreelPluginCallback.plugin.loadInProgress.get()) {
                Logger2.warn("ShowreelNativeVideoPlugin", "onFetchStart: Plugin is already unloaded.");
                ShowreelLogger showreelLogger = showreelPluginCallback.plugin.logger;
                String clientNameString = ShowreelLogger.getClientNameString(showreelPluginCallback.plugin.clientName);
                showreelLogger.logPlayerEvent("isInitialized == false", "onFetchStart: Plugin is already unloaded", clientNameString, "WARN", showreelPluginCallback.plugin.attributes, showreelPluginCallback.plugin.loggingIdentifiers);
            } else {
                showreelPluginCallback.plugin.mainHandler.post(new PluginLoadedTask(showreelPluginCallback));
            }
            ListenableFuture fetchRenderableModel = this.renderableModelRouter.fetchRenderableModel(str, str2, callbackHolder, str4, null);
            // getAndSet swaps in the new fetch atomically, so overlapping calls each cancel
            // whatever they displaced. cancel(false) does not interrupt a task that is already
            // running.
            ListenableFuture andSet = (ListenableFuture) this.pendingFetch.getAndSet(fetchRenderableModel);
            if (andSet != null) {
                andSet.cancel(false);
            }
            this.clock.now();
            // FetchDoneCallback gets every argument it needs to build the result later, and it
            // runs on an executor looked up from the scope.
            FutureCallbacks.addCallback(fetchRenderableModel, new FetchDoneCallback(this, str, showreelPluginCallback, str2, callbackHolder, str4, componentContext2, str3, weakReference, z), (ExecutorService) ServiceLocator2.get(1, 8258, this.scope));
        }
        ComponentBuilderCBuilderShape3_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(486);
        // The BitSet records required props: bit 1 is set once stateRef holds the shared
        // currentKey, and bit 0 once videoController is set, which is null on the fetch path.
        ComponentBuilderCBuilderShape3_0S0400000.A7r(componentBuilder, componentContext2, new ShowreelNativeComponent(componentContext2.scope));
        ((ShowreelNativeComponent) componentBuilder.A03).stateRef = this.currentKey;
        ((BitSet) componentBuilder.A00).set(1);
        ((ShowreelNativeComponent) componentBuilder.A03).videoController = animatedDrawable2;
        ((BitSet) componentBuilder.A00).set(0);
        ShowreelNativeComponent showreelNativeComponent = (ShowreelNativeComponent) componentBuilder.A03;
        showreelNativeComponent.videoUrl = str3;
        showreelNativeComponent.playerRef = weakReference;
        ContainerStyle containerStyle = null;
        // Only when z is true is a border of width 2 added on every edge; otherwise A1P receives
        // null.
        if (z) {
            ContainerStyleBuilder containerStyleBuilder = ContainerStyle.create(componentContext2);
            containerStyleBuilder.setBorderColor(Edge.ALL, -9905532);
            containerStyleBuilder.setBorderWidth(Edge.ALL, 2);
            containerStyle = containerStyleBuilder.build();
        }
        componentBuilder.A1P(containerStyle);
        ShowreelNativeComponent showreelNativeComponent1 = (ShowreelNativeComponent) componentBuilder.A03;
        showreelNativeComponent1.videoParams = callbackHolder;
        showreelNativeComponent1.loggingIdentifiers = showreelNativeLoggingIdentifiers;
        showreelNativeComponent1.presenter = showreelPlayerLogger;
        // Checks that both required-prop bits set above are present before the component is taken
        // from the builder.
        ComponentUtils2.checkRequiredProps(2, (BitSet) componentBuilder.A00, (String[]) componentBuilder.A01);
        ShowreelNativeComponent showreelNativeComponent2 = (ShowreelNativeComponent) componentBuilder.A03;
        // Posted only on the cached-drawable path; the fetch path returns a component whose
        // videoController is null.
        if (animatedDrawable2 != null) {
            this.eventBus.post(new StateEvent2(str, "STATE_KEYFRAMES_READY"));
        }
        return showreelNativeComponent2;
    }

    @Override
    public final void release() {
        // Calling this again, or before any fetch, finds null and does nothing.
        ListenableFuture andSet = (ListenableFuture) this.pendingFetch.getAndSet(null);
        if (andSet != null) {
            andSet.cancel(false);
        }
    }

    /**
     * Renders the holder's controller into a KeyframesDrawable, stores it on the controller, and
     * applies fpsOverride to the drawable's FrameRateConfig and its renderer's ticker. A missing
     * document is reported through reportError, and it and any other IllegalArgumentException are
     * rethrown as DrawableCreateException. With no override, the drawable keeps the frame settings
     * buildDrawable gave it.
     */
    public static AnimatedDrawable2 createDrawable(KeyframesHolder keyframesHolder) throws DrawableCreateException {
        try {
            KeyframesController keyframesController = keyframesHolder.controller;
            KeyframesDocument document = keyframesController.document;
            if (document == null) {
                IllegalArgumentException e = new IllegalArgumentException("Keyframes document is not initialized");
                KeyframesController.reportError(keyframesController, e);
                throw e;
            }
            KeyframesDrawable drawable = KeyframesController.buildDrawable(keyframesController, document, true);
            keyframesController.drawable = drawable;
            Number number = keyframesHolder.fpsOverride;
            if (number != null) {
                // intValue truncates, so an override of 29.97 is checked as 29.
                float fps = number.intValue();
                FrameRateConfig frameRateConfig = ((KeyframesDrawableBase) drawable).frameRateConfig;
                Number frameIntervalNanos;
                // Only rates strictly between 0 and 60 fps limit the frame rate
                if (!(fps <= 0.0F) && !(fps >= 60.0F)) {
                    frameRateConfig.frameRateLimited = true;
                    // Example: an override of 30 gives 1e9 / 30 = 33,333,333 ns between frames.
                    frameIntervalNanos = frameRateConfig.frameIntervalNanos = 1E09F / fps;
                } else {
                    frameRateConfig.frameRateLimited = false;
                    frameIntervalNanos = null;
                }
                FrameTicker ticker = ((KeyframesDrawableBase) drawable).renderer.ticker;
                if (frameIntervalNanos == null) {
                    // The unlimited case sets the ticker to 1e9 / 60 ns, so overrides of 0, 60 and
                    // 120 all get the 60 fps interval.
                    ticker.frameIntervalNanos = 1.6666667E07F;
                    return drawable;
                }
                ticker.frameIntervalNanos = frameIntervalNanos.floatValue();
            }
            return drawable;
        } catch (IllegalArgumentException e) {
            throw new DrawableCreateException("Create drawable failed", e);
        }
    }

    /**
     * Builds a controller from the holder's bytes and gives each layer whose tag appears in the
     * first BitmapDocument its own image entry carrying that bitmap. A load failure, a tag with no
     * layers, a non-bitmap layer or an asset bundle without an image list ends as
     * DrawableCreateException. The stream is closed in every case.
     */
    public static KeyframesController createController(KeyframesComponentFactory keyframesComponentFactory, String str, CallbackHolder callbackHolder, DocumentHolder documentHolder, String str2) throws DrawableCreateException {
        InputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(documentHolder.getBytes());
            KeyframesControllerBuilder keyframesControllerBuilder = (KeyframesControllerBuilder) keyframesComponentFactory.controllerBuilderProvider.get();
            keyframesControllerBuilder.projectName = str;
            String str3 = callbackHolder.assetName;
            // A holder without an asset name falls back to a fixed default name.
            if (str3 == null) {
                str3 = "ShowreelNativeFB4AFeed.kf";
            }
            keyframesControllerBuilder.assetName = str3;
            keyframesControllerBuilder.assetStream = inputStream;
            // If serialization fails, metadata is left unset and the build continues.
            try {
                keyframesControllerBuilder.metadata = DebugInfoFormatter.getInstance().serialize(new ShowreelNativeComponentUtils.KeyframesLoggingExtras(str2, documentHolder.fpsOverride));
            } catch (JsonSerializationException unused) {
            }
            KeyframesController build = keyframesControllerBuilder.build();
            KeyframesDocument loadDocument;
            try {
                loadDocument = build.loadDocument();
            } catch (LayerException | IOException e2) {
                throw new DrawableCreateException("LoadAndDeserialize failed", e2);
            }
            PlayerSessionHolder playerSessionHolder = new PlayerSessionHolder(loadDocument);
            // Assumes mDocuments is non-empty and its first entry is a BitmapDocument.
            Iterator it = ((BitmapDocument) documentHolder.mDocuments.get(0)).bitmaps.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                try {
                    String str4 = (String) entry.getKey();
                    Bitmap bitmap = (Bitmap) entry.getValue();
                    Map map = ((KeyframesDocument) playerSessionHolder.document).layersByTag;
                    List list = null;
                    if (map != null) {
                        list = (List) map.get(str4);
                    }
                    // A missing layer map or an unknown tag aborts the whole build instead of
                    // skipping that bitmap.
                    if (list == null || list.isEmpty()) {
                        throw new IllegalArgumentException("no layers found for tag:" + str4);
                    }
                    PlayerSessionRef playerSessionRef = new PlayerSessionRef(playerSessionHolder.document);
                    for (Interpolator2 interpolator2 : (List<Interpolator2>) list) {
                        int i = interpolator2.assetIndex;
                        if (i >= 0) {
                            AssetBundle assetBundle = ((KeyframesDocument) playerSessionRef.document).assets;
                            if (assetBundle != null) {
                                List images = assetBundle.images;
                                if (images != null) {
                                    // Append a copy of the image entry carrying the new bitmap and point the layer at it
                                    images.add(new AssetImage(((AssetImage) images.get(i)).fileName, bitmap));
                                    // Example: with 3 images and a layer at index 1, the copy
                                    // lands at index 3 and the layer points there, leaving entry 1
                                    // unchanged for other layers; two layers with one tag add two
                                    // copies.
                                    interpolator2.assetIndex = images.size() - 1;
                                    continue;
                                }
                            }
                            throw new IllegalArgumentException("No bitmaps in asset");
                        }
                        throw new IllegalArgumentException("Not a bitmap layer");
                    }
                } catch (IllegalArgumentException e) {
                    throw new DrawableCreateException("Mutate bitmap failed", e);
                }
            }
            return build;
        } finally {
            // Close errors are ignored, so they never replace the result or an exception already
            // in flight.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException unused2) {
                }
            }
        }
    }
}
