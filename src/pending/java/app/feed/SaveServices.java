/*
 * Builds, from one injector, the status mutator, browser launcher, gatekeeper store, survey
 * trigger and toaster, which the close-post listeners read through public fields.
 */
package app.feed;

/**
 * SaveServices - Services used by the close-post dialog listeners.
 */
public final class SaveServices {

    public SaveServices(InjectorContext injector) {
        store = new PostStatusMutator(injector);
        loader = BrowserLauncher.getInstance(injector);
        config = ContextHelperFactory.createGatekeeperStore(injector);
        linker = new SurveyTrigger(FeedTemplateContextHolder.getInstance(injector));
        toaster = Toaster2.getInstance(injector);
    }

    /**
     * Receives the close-post "CLOSED" status update.
     */
    public final PostStatusMutator store;
    public final BrowserLauncher loader;
    public final GatekeeperStore3 config;
    public final SurveyTrigger linker;
    public final Toaster2 toaster;
}
