package app.feed;

import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inject.InjectorModule;

@InjectorModule
public final class ShareSheetModule extends AbstractInjectorModule {
    public static ModuleScopedHolder holder;
    public static final Object lock = new Object();

    /**
     * Same holder pattern as the other scoped singletons, under the module lock. Every provider is
     * built before the branch, even those the chosen variant leaves unused.
     */
    public static final StoryFetchController getStoryFetchController(InjectorContext injectorContext) {
        synchronized (lock) {
            ModuleScopedHolder ensure = holder = ModuleScopedHolder.ensure(holder);
            ModuleScopedHolder currentHolder;
            StoryFetchController storyFetchController;
            try {
                if (ensure.needsInit(injectorContext)) {
                    InjectorContext injectorContext2 = (InjectorContext) holder.getInjector();
                    ModuleScopedHolder targetHolder = holder;
                    APAProviderShapeMerged controllerProvider = new APAProviderShapeMerged(injectorContext2, 393);
                    StoryDataProvider storyDataProvider = new StoryDataProvider(injectorContext2);
                    StoryCacheProvider storyCacheProvider = new StoryCacheProvider(injectorContext2);
                    // Each provider receives its own NegativeFeedbackState instance.
                    StoryUpdaterProvider storyUpdaterProvider = new StoryUpdaterProvider(injectorContext2, ContextProviders.get(injectorContext2), new NegativeFeedbackState(injectorContext2));
                    StoryNotifierProvider storyNotifierProvider = new StoryNotifierProvider(injectorContext2, ContextProviders.get(injectorContext2), new NegativeFeedbackState(injectorContext2));
                    StoryFetchHooksProvider storyFetchHooksProvider = new StoryFetchHooksProvider(injectorContext2);
                    APAProviderShapeMerged configProvider = new APAProviderShapeMerged(injectorContext2, 19);
                    ProviderHolder providerHolder = new ProviderHolder(injectorContext2);
                    ExperimentConfigHolder experimentConfigHolder = ExperimentConfigHolder.getInstance(injectorContext2);
                    StoryFetchController controller;
                    // Variant A is tested first, so it wins if B is also on. A and B pair the data
                    // provider with hooks and notifier; the default pairs it with cache and
                    // updater.
                    if (experimentConfigHolder.isVariantA()) {
                        APAProviderShapeMerged timeoutProvider = providerHolder.provider;
                        controller = controllerProvider.createFetchController(storyDataProvider, storyFetchHooksProvider, storyNotifierProvider, new StoryTimeoutProvider(timeoutProvider, storyFetchHooksProvider));
                    } else {
                        controller = experimentConfigHolder.isVariantB()
                                ? controllerProvider.createFetchController(storyDataProvider, storyFetchHooksProvider, storyNotifierProvider, new StoryConfigProvider(configProvider, storyFetchHooksProvider))
                                : controllerProvider.createFetchController(storyDataProvider, storyCacheProvider, storyUpdaterProvider, new StoryConfigProvider(configProvider, storyCacheProvider));
                    }
                    // The instance is stored in the holder captured before building, then read
                    // back through holder below.
                    targetHolder.instance = controller;
                }
                currentHolder = holder;
                storyFetchController = (StoryFetchController) currentHolder.instance;
            } catch (Throwable th) {
                holder.release();
                throw th;
            }
            currentHolder.release();
            return storyFetchController;
        }
    }
}
