/*
 * Injector module that lazily builds one shared StoryFetchController and picks its collaborators
 * from an experiment configuration. The holder is created and read under a single lock, and the
 * controller it stores is returned to later calls.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.InjectorModule;

@InjectorModule
public final class ShareSheetModule extends AbstractInjectorModule {
    public static SingletonHolder holder;
    /**
     * Guards every access to holder in getStoryFetchController.
     */
    public static final Object lock = new Object();

    public static final StoryFetchController getStoryFetchController(InjectorContext injectorContext) {
        synchronized (lock) {
            SingletonHolder ensure = holder = SingletonHolder.ensure(holder);
            SingletonHolder currentHolder;
            StoryFetchController storyFetchController;
            try {
                // Every candidate provider is built before the variant check, including ones the
                // chosen branch does not use, and the updater and the notifier each get their own
                // NegativeFeedbackState.
                if (ensure.needsInit(injectorContext)) {
                    InjectorContext injectorContext2 = (InjectorContext) holder.getInjector();
                    SingletonHolder targetHolder = holder;
                    APAProviderShape0S0000000 controllerProvider = new APAProviderShape0S0000000(injectorContext2, 393);
                    StoryDataProvider storyDataProvider = new StoryDataProvider(injectorContext2);
                    StoryCacheProvider storyCacheProvider = new StoryCacheProvider(injectorContext2);
                    StoryUpdaterProvider storyUpdaterProvider = new StoryUpdaterProvider(injectorContext2, ContextProviders.get(injectorContext2), new NegativeFeedbackState(injectorContext2));
                    StoryNotifierProvider storyNotifierProvider = new StoryNotifierProvider(injectorContext2, ContextProviders.get(injectorContext2), new NegativeFeedbackState(injectorContext2));
                    StoryFetchHooksProvider storyFetchHooksProvider = new StoryFetchHooksProvider(injectorContext2);
                    APAProviderShape0S0000000 configProvider = new APAProviderShape0S0000000(injectorContext2, 19);
                    ProviderHolder providerHolder = new ProviderHolder(injectorContext2);
                    ExperimentConfigHolder experimentConfigHolder = ExperimentConfigHolder.getInstance(injectorContext2);
                    StoryFetchController controller;
                    // Variant A pairs data, hooks and notifier with a timeout provider; variant B
                    // uses the same three with a config provider over the hooks; otherwise cache
                    // and updater replace hooks and notifier, and the config provider wraps the
                    // cache.
                    if (experimentConfigHolder.isVariantA()) {
                        APAProviderShape0S0000000 timeoutProvider = providerHolder.provider;
                        controller = controllerProvider.createFetchController(storyDataProvider, storyFetchHooksProvider, storyNotifierProvider, new StoryTimeoutProvider(timeoutProvider, storyFetchHooksProvider));
                    } else {
                        controller = experimentConfigHolder.isVariantB()
                                ? controllerProvider.createFetchController(storyDataProvider, storyFetchHooksProvider, storyNotifierProvider, new StoryConfigProvider(configProvider, storyFetchHooksProvider))
                                : controllerProvider.createFetchController(storyDataProvider, storyCacheProvider, storyUpdaterProvider, new StoryConfigProvider(configProvider, storyCacheProvider));
                    }
                    targetHolder.A00 = controller;
                }
                currentHolder = holder;
                storyFetchController = (StoryFetchController) currentHolder.A00;
            } catch (Throwable th) {
                // Release runs here before rethrowing and, on success, after the controller is
                // read, so both paths reach it once.
                holder.release();
                throw th;
            }
            currentHolder.release();
            return storyFetchController;
        }
    }
}
