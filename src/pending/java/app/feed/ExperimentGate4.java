package app.feed;

public final class ExperimentGate4 {
    public ComponentContextHolder injection;

    public ExperimentGate4(InjectorLike injectorLike) {
        this.injection = new ComponentContextHolder(1, injectorLike);
    }

    public final boolean isEnabled() {
        // Reads one fixed gatekeeper key on every call; nothing is cached.
        return ((GatekeeperStore) ServiceLocator.getService(0, 41690, this.injection)).getBoolean(285366217151035L);
    }
}
