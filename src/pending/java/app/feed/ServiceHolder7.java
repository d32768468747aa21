/*
 * Gathers services from the injector into one object: connection and network managers, a messaging
 * helper, a locale provider, a session store, the system clock, an executor and gatekeeper stores.
 * It also reads one gatekeeper flag into the enabled field. Everything is fetched once in the
 * constructor and held in fields, mostly final.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.network.FbNetworkManager;

import java.util.concurrent.ExecutorService;

public final class ServiceHolder7 {
    public ScopedProvider2 injector;
    public final Context context;
    public final ExecutorService executor;
    public final GatekeeperStore config;
    public final GatekeeperStore3 contactsHelper;
    public final LocaleProvider mediaHelper;
    public final MessagingHelper messagingHelper;
    public final FbDataConnectionManager connectionManager;
    public final FbNetworkManager networkManager;
    public final MillisClock clock;
    public final boolean enabled;

    public final SessionStore sessionStore;

    public ServiceHolder7(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.connectionManager = FbDataConnectionManager.getInstance(injectorContext);
        this.networkManager = FbNetworkManager.getInstance(injectorContext);
        this.messagingHelper = MessagingHelper.getInstance(injectorContext);
        this.mediaHelper = LocaleProvider.getInstance(injectorContext);
        this.context = ContextProvider2.getContext(injectorContext);
        // The session store is created here rather than fetched as a shared instance, so each
        // holder gets its own.
        this.sessionStore = new SessionStore(injectorContext);
        this.clock = SystemClock2.INSTANCE;
        this.executor = ExecutorProvider.getExecutorService(injectorContext);
        this.config = GatekeeperProvider.getInstance(injectorContext);
        this.contactsHelper = ContextHelperFactory.getInstance(injectorContext);
        // The flag is read only once, at construction. Later changes to the gatekeeper value are
        // not seen by an existing holder.
        this.enabled = this.config.getBoolean(288553082953603L);
    }
}
