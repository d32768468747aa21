package app.feed;

/** Posting has begun: the camera's configuration is locked, so back navigates nowhere meanwhile. */
public final class PostCaptureSetupHandler extends Action {
    public final InjectorContext injector;

    public PostCaptureSetupHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        CaptureConfigurations current = store.get(CaptureConfigurations.KEY);
        store.put(CaptureConfigurations.KEY, new CaptureConfigurations(current == null ? 0L : current.flags, true));
    }
}
