/*
 * Answers one application-scoped gatekeeper check: isEnabled resolves GatekeeperStore through the
 * scoped provider on every call and asks isEnabledWithOptions with a fixed id and the default
 * experiment option.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class CommentsPillGate {
    public static volatile CommentsPillGate __INSTANCE__;
    public ScopedProvider2 gatekeeperProvider;

    public CommentsPillGate(InjectorContext injector) {
        this.gatekeeperProvider = new ScopedProvider2(1, injector);
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator2.get(0, 41690, this.gatekeeperProvider)).isEnabledWithOptions(286409894270465L, ExperimentOption.DEFAULT);
    }
}
