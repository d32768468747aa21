/*
 * Holds an injected provider built from the injector context with a fixed argument, plus an
 * enabled flag set by the caller.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class LiveEventsProviderConfig {

    public final APAProviderShape0S0000000 provider;
    public final boolean enabled;

    public LiveEventsProviderConfig(InjectorContext local_interface, boolean enabled) {
        this.provider = new APAProviderShape0S0000000(local_interface, 163);

        this.enabled = enabled;
    }
}
