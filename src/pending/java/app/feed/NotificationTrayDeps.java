/*
 * Gathers the services that tray notification code needs, each resolved once from the same
 * injector at construction. notificationDismisser comes from
 * NotificationManagerHelper.getInstance, so it is the shared instance. NotificationLogTask reads
 * connectionManager and injectorProvider, and uses the provider to look up configuration and the
 * logger on demand.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.facebook.content.SecureContextHelper;
import com.facebook.notifications.sync.BaseNotificationsConnectionControllerManager;

public final class NotificationTrayDeps {
    public final TrayStore notificationStore;
    public final SecureContextHelper contextHelper;
    public final ErrorReporter2 badgeCounter;
    public final NotificationManagerHelper notificationDismisser;
    public final ListeningExecutorService notificationCounter;
    public final BaseNotificationsConnectionControllerManager connectionManager;
    public final ServiceHolder7 actionHandler;
    public ScopedProvider2 injectorProvider;


    public NotificationTrayDeps(InjectorContext injector) {
        this.injectorProvider = new ScopedProvider2(8, injector);
        this.notificationStore = TrayStore.get(injector);
        this.contextHelper = ActivityLauncher2.get(injector);
        this.badgeCounter = ErrorReporterFactory.get(injector);
        this.notificationDismisser =
                NotificationManagerHelper.getInstance(injector);
        this.notificationCounter = ExecutorProvider.get(injector);
        this.connectionManager =
                NotificationsConnectionControllerModule.getNotificationsControllerManager(injector);
        // actionHandler is created fresh for each instance rather than fetched from a factory.
        this.actionHandler = new ServiceHolder7(injector);
    }
}
