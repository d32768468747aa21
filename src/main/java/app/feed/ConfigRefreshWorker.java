package app.feed;

/**
 * The sessionless mobile-config refresh (binding 41766), the worker that
 * SessionlessConditionalWorkerInfo hands to ConditionalWorkerManager: it has the native
 * mobile-config manager refresh the configs that hold without a session.
 */
public final class ConfigRefreshWorker implements ConditionalWorker {
    public final InjectorContext injector;

    public ConfigRefreshWorker(InjectorContext injectorContext) {
        this.injector = injectorContext;
    }

    @Override
    public final boolean doWork(WorkerRunContext runContext) {
        if (!runContext.isActive()) {
            return false;
        }
        return MobileConfigManager.getInstance(injector).sessionlessFlagsSupplier.get().updateConfigs();
    }
}
