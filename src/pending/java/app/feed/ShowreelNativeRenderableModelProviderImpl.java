/*
 * Supplies renderable models for showreel requests. It checks a small in-memory cache first and
 * otherwise loads asynchronously on an injected executor. Each request posts progress states to
 * the state event bus, so listeners can follow the start, the cache attempt and any cache miss.
 * Instances are shared through getInstance, which keeps them in a SingletonHolder under a
 * class-level lock.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import android.util.LruCache;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class ShowreelNativeRenderableModelProviderImpl implements RenderableModelProvider, CallerContextable {
    public static SingletonHolder $ul_mInjectionContext;
    public static final String __redex_internal_original_name = "com.facebook.showreelnative.common.ShowreelNativeRenderableModelProviderImpl";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(ShowreelNativeRenderableModelProviderImpl.class);
    public ScopedProvider2 $ul_mInjectorContext;
    public final ShowreelNativeModelLoader modelLoader;
    public final ErrorReporter2 errorReporter;
    public final StateEventBus stateEventBus;
    public final QueryExecutor queryExecutor;
    public final GatekeeperStore mobileConfig;
    /**
     * Holds at most two models, keyed by the request's hashCode. Requests with equal hash codes
     * share one entry, and adding a third key evicts the least recently used one.
     */
    public final LruCache renderableModelCache = new LruCache<>(2);
    public final ExecutorService executorService;

    public static final ShowreelNativeRenderableModelProviderImpl getInstance(InjectorContext injectorLike) {
        ShowreelNativeRenderableModelProviderImpl provider;
        // The class lock serialises use of the shared holder. A new instance is built only when
        // enter returns true; otherwise the one already in the holder is returned. release sits in
        // finally, so it runs even if construction throws.
        synchronized (ShowreelNativeRenderableModelProviderImpl.class) {
            SingletonHolder holder = SingletonHolder.obtain($ul_mInjectionContext);
            $ul_mInjectionContext = holder;
            try {
                if (holder.enter(injectorLike)) {
                    SingletonHolder currentHolder = $ul_mInjectionContext;
                    InjectorContext scopedInjector = (InjectorContext) currentHolder.getInjector();
                    currentHolder.A00 = new ShowreelNativeRenderableModelProviderImpl(scopedInjector);
                }
                SingletonHolder resultHolder = $ul_mInjectionContext;
                provider = (ShowreelNativeRenderableModelProviderImpl) resultHolder.A00;
            } finally {
                $ul_mInjectionContext.release();
            }
        }
        return provider;
    }

    @Override
    public final ListenableFuture requestRenderableModel(String requestId, String showreelId, RenderableModelRequest request, String surface, RenderableModelCallback callback) {
        this.stateEventBus.post(new RenderableModelStateEvent(requestId, "STATE_START_REQUEST_RENDERABLE_MODEL"));
        this.stateEventBus.post(new RenderableModelStateEvent(requestId, "STATE_ATTEMPT_GET_RENDERABLE_MODEL_FROM_CACHE"));
        // The hashCode is boxed to an Integer so the key matches the lookup in
        // getCachedRenderableModel.
        RenderableModel cachedModel = (RenderableModel) this.renderableModelCache.get(Integer.valueOf(request.hashCode()));
        // A hit returns an already completed future and posts no miss state, so for hits the state
        // stream ends after the cache attempt.
        if (cachedModel != null) {
            return Futures.immediateFuture(cachedModel);
        }
        this.stateEventBus.post(new RenderableModelStateEvent(requestId, "STATE_GET_RENDERABLE_MODEL_FROM_CACHE_MISS"));
        // Starts from a completed null future so that the load function is applied through
        // executorService.
        return AsyncTransform.create(Futures.immediateFuture(null), new RenderableModelLoadFunction(this, requestId, showreelId, request, surface), this.executorService);
    }

    @Override
    public final RenderableModel getCachedRenderableModel(String requestId, String showreelId, RenderableModelRequest request, String surface) {
        // Reads the cache only: it posts no state events, starts no load and returns null on a
        // miss.
        return (RenderableModel) this.renderableModelCache.get(Integer.valueOf(request.hashCode()));
    }

    public ShowreelNativeRenderableModelProviderImpl(InjectorContext injectorLike) {
        this.$ul_mInjectorContext = new ScopedProvider2(1, injectorLike);
        this.executorService = ExecutorModule.provideExecutorService(injectorLike);
        this.modelLoader = new ShowreelNativeModelLoader(injectorLike);
        this.queryExecutor = QueryExecutorModule.provideQueryExecutor(injectorLike);
        this.errorReporter = ErrorReporterModule.provideErrorReporter(injectorLike);
        this.mobileConfig = MobileConfigModule.provideMobileConfig(injectorLike);
        this.stateEventBus = StateEventBus.getInstance(injectorLike);
    }
}
