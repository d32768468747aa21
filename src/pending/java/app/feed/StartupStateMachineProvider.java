/*
 * An application-scoped holder that obtains a StartupStateMachine from the injector once, in its
 * constructor. The static volatile field can hold a shared instance.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.perf.startupstatemachine.StartupStateMachine;

@ApplicationScoped
public final class StartupStateMachineProvider {
    public static volatile StartupStateMachineProvider instance;
    public final StartupStateMachine startupStateMachine;

    public StartupStateMachineProvider(InjectorContext injectorLike) {
        this.startupStateMachine = StartupStateMachine.A00(injectorLike);
    }
}
