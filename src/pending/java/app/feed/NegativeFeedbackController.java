/*
 * FeedStoryMenuHelper subclass whose create method resolves every dependency from the app
 * injector. The constructor passes them to the superclass along with a null argument, clears
 * curationSurface and installs its own NegativeFeedbackActionsProvider as the surface. That
 * provider declines every unit and offers no surface, so this controller adds no units of its own
 * through it.
 */
package app.feed;

import android.content.Context;

import com.facebook.intent.feed.FeedIntentModule;

public final class NegativeFeedbackController extends FeedStoryMenuHelper {

    /**
     * Field initializers run after super returns and before the constructor body, so unitProvider
     * already exists when setSurface is called.
     */
    public final SurfaceProvider unitProvider = new NegativeFeedbackActionsProvider(this);

    public NegativeFeedbackController(
            Context context,
            LazyProvider2 storyActionHelperProvider,
            LazyProvider2 iFeedIntentBuilderProvider,
            ComposerLauncher composerLauncher,
            LazyProvider2 sFetchMoreStoriesService,
            ActionDispatcher3 actionDispatcher,
            EventBus5 eventBusProvider,
            LazyProvider2 composerDataProvider,
            LazyProvider2 groupComposeFragmentProvider,
            AnalyticsLogger5 analyticsLoggerProvider,
            LazyProvider2 triStateProviderProvider2,
            LazyProvider2 toasterProvider,
            LazyProvider2 feedProvider,
            LazyProvider2 fetcherProvider,
            LazyProvider2 loggerProvider,
            NegativeFeedbackIconMapper iconMapper) {
        super(
                context,
                storyActionHelperProvider,
                iFeedIntentBuilderProvider,
                composerLauncher,
                sFetchMoreStoriesService,
                actionDispatcher,
                eventBusProvider,
                composerDataProvider,
                groupComposeFragmentProvider,
                analyticsLoggerProvider,
                triStateProviderProvider2,
                toasterProvider,
                feedProvider,
                fetcherProvider,
                loggerProvider,
                null,
                iconMapper);

        // Runs after the superclass constructor, so it overrides any value that constructor set.
        this.curationSurface = null;
        this.setSurface(
                this.unitProvider);
    }

    /**
     * Arguments are matched to the constructor by position, and many share the LazyProvider2 type,
     * so swapping two of them still compiles but wires the wrong dependency.
     */
    public static final NegativeFeedbackController create(InjectorContext appScope) {
        return new NegativeFeedbackController(
                ContextProvider2.getApplicationContext(
                        appScope),
                ProviderFactory.get(
                        8192,
                        appScope),
                FeedIntentModule.getIFeedIntentBuilderProvider(
                        appScope),
                ComposerLauncherProvider.get(),
                FeedFetchService.get(
                        appScope),
                GlobalServices.get(
                        appScope),
                EventBus5.get(
                        appScope),
                ProviderFactory.get(
                        33489,
                        appScope),
                ProviderFactory.get(
                        33488,
                        appScope),
                AnalyticsLogger5.get(
                        appScope),
                TriStateProviderFactory.create(
                        appScope),
                Toaster2.get(
                        appScope),
                ProviderFactory.get(
                        25020,
                        appScope),
                ProviderFactory.get(
                        8529,
                        appScope),
                ProviderFactory.get(
                        33322,
                        appScope),
                NegativeFeedbackIconMapperProvider.get(
                        appScope));
    }
}
