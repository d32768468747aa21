package app.feed;

/**
 * Constructs the {@link WebrtcUiInterfaceDelegator} and {@link WebrtcAnnouncer}
 * instances for a {@link WebrtcEngineHolder}.
 */
public final class WebrtcDelegatorFactory {
    public final WebrtcUiInterfaceDelegator delegator;
    public final WebrtcAnnouncer announcer;

    public WebrtcDelegatorFactory(final WebrtcEngineHolder holder) {
        // The delegator and the announcer share this one executor instance and the same holder.
        DirectExecutor executor = DirectExecutor.INSTANCE;
        WebrtcUiInterfaceDelegator uiDelegator =
            new WebrtcUiInterfaceDelegator(executor, holder);
        delegator = uiDelegator;
        announcer =
            new WebrtcAnnouncer(executor, holder);
    }
}
