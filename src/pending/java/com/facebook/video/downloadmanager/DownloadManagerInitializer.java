/*
 * Application-scoped holder that, when constructed, resolves a scoped provider, the feature
 * config, a helper from VpsRequestRouter and a lazy service provider from the injector, and
 * exposes them as fields with no behavior of its own.
 */
package com.facebook.video.downloadmanager;

import app.feed.LazyProvider2;
import app.feed.ScopedProvider2;
import app.feed.InjectorContext;
import app.feed.LazyServiceProvider;
import app.feed.NegativeFeedbackController2;
import app.feed.VpsFeatureHelper;
import app.feed.VpsRequestRouter;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class DownloadManagerInitializer {
    /**
     * Static shared-instance slot, volatile so that a published instance is visible to other
     * threads.
     */
    public static volatile DownloadManagerInitializer instance;
    public ScopedProvider2 componentProvider;
    public final NegativeFeedbackController2 config;
    public final VpsFeatureHelper connectivityChecker;
    public final LazyProvider2 jobScheduler;

    public DownloadManagerInitializer(InjectorContext injector) {
        componentProvider = new ScopedProvider2(1, injector);
        config = NegativeFeedbackController2.getInstance(injector);
        connectivityChecker = VpsRequestRouter.getInstance(injector);
        jobScheduler = LazyServiceProvider.getProvider(33412, injector);
    }
}
