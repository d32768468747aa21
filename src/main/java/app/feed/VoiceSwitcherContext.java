package app.feed;

/** What the voice switcher fetches with: its request factory and the keyed task runner (8893). */
public final class VoiceSwitcherContext {
    public final RequestFactory requestFactory;
    public final TaskRunner3 asyncExecutor;

    public VoiceSwitcherContext(InjectorContext injector) {
        this.requestFactory = new RequestFactory(injector);
        this.asyncExecutor = (TaskRunner3) ServiceLocator2.getService(8893, injector);
    }
}
