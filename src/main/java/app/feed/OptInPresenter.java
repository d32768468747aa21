package app.feed;

import com.facebook.common.util.TriState;

/** Presents one account location opt-in: its launch parameters and the protocol that reads and saves the settings. */
public final class OptInPresenter {
    public final LocationSettingsParams params;
    public final LocationSettingsProtocol protocol;

    public OptInPresenter(InjectorContext injector, OptInParams params) {
        this.params = (LocationSettingsParams) params;
        this.protocol = new LocationSettingsProtocol(injector);
    }

    /** A null setting is unset. */
    public static TriState toState(Boolean value) {
        return value == null ? TriState.UNSET : TriState.valueOf(value.booleanValue());
    }
}
