package app.feed;

/** Whether the media picker's experiment is on for this user (a gatekeeper, asked on every call). */
public final class PickerGate {
    /** The picker experiment's gatekeeper. */
    public static final long PICKER_EXPERIMENT_GK = 9157L;
    public final GatekeeperStore gatekeeper;

    public PickerGate(InjectorContext injector) {
        this.gatekeeper = GatekeeperProvider.get(injector);
    }

    public boolean isEnabled() {
        return gatekeeper.isEnabled(PICKER_EXPERIMENT_GK);
    }
}
