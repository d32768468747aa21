/*
 * Holds the injection-scoped dependencies and a map of pending notifications for this manager. The
 * constructor wires everything from one InjectorContext, and the class declares no other
 * behaviour.
 */
package app.feed;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MessagingInBlueNotificationManager implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.notifications.messaginginblue.MessagingInBlueNotificationManager";
    public static final CallerContext CALLER_CONTEXT = CallerContext.of(MessagingInBlueNotificationManager.class, "notifications");
    /**
     * volatile makes a write to this shared instance visible to every thread that reads it
     * afterwards.
     */
    public static volatile MessagingInBlueNotificationManager sInstance;

    public ScopedProvider2 injector;
    public final Map pendingNotifications;

    @LoggedInUser
    public final LazyProvider2 loggedInUser;

    public MessagingInBlueNotificationManager(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
        this.loggedInUser = ExperimentProvider.getLoggedInUserProvider(injectorContext);
        // Collections.synchronizedMap serializes single get and put calls from several threads;
        // iterating the map still needs a lock on the map itself.
        this.pendingNotifications = Collections.synchronizedMap(new HashMap());
    }
}
