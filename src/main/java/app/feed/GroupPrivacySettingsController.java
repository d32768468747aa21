/*
 * Sends a group privacy update as a GraphQL mutation, runs it on the task runner and reports the
 * outcome to the listener. create() hands out one instance per injector context through a static
 * holder, guarded by the class lock. The listener field is read only when the result arrives, so a
 * listener set after updatePrivacy is called still hears that call's outcome.
 */
package app.feed;

import com.facebook.inject.ContextScoped;
import com.google.common.util.concurrent.FutureCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Changes a group's privacy (Public or Private) on the back end and tells its listener how it
 * went. One per context, so the screen's privacy choices reach the screen's listener.
 */
@ContextScoped
public class GroupPrivacySettingsController {
    public static SingletonHolder scopedHolder;
    public final ScopedProvider2 scope;
    public GroupPrivacyChangeListener listener;

    public GroupPrivacySettingsController(InjectorContext injector) {
        // The scope's injectorContext is where updatePrivacy looks up the task runner and the
        // GraphQL service.
        this.scope = new ScopedProvider2(3, injector);
    }

    public static GroupPrivacySettingsController create(InjectorContext injector) {
        synchronized (GroupPrivacySettingsController.class) {
            scopedHolder = SingletonHolder.ensure(scopedHolder);
            try {
                // When the holder says this context already has an instance, the stored one is
                // returned without building another.
                if (scopedHolder.needsInit(injector)) {
                    scopedHolder.get();
                    scopedHolder.A00 = new GroupPrivacySettingsController(injector);
                }
                return (GroupPrivacySettingsController) scopedHolder.A00;
            } finally {
                // Runs in finally so the holder is released even if the constructor throws.
                scopedHolder.release();
            }
        }
    }

    /** Sets groupId's privacy ("PUBLIC" or "PRIVATE"); the listener hears the outcome. */
    public void updatePrivacy(String groupId, final String privacy) {
        // LinkedHashMap keeps group_id ahead of privacy in the mutation input.
        Map<String, Object> input = new LinkedHashMap<>();
        input.put("group_id", groupId);
        input.put("privacy", privacy);
        GraphQLMutation mutation = new GraphQLMutation(null, null, 0, 0L, 0, "GroupPrivacyUpdateMutation",
                "group_privacy_update", "input", false, 0L);
        mutation.setParam("input", input);
        // The task key is per group, so group 123 gets "group_privacy_update_123".
        TaskRunner3.getInstance(scope.injectorContext).execute("group_privacy_update_" + groupId,
                GraphQLService2.getInstance(scope.injectorContext).mutate(GraphQLRequest2.create(mutation)), new FutureCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (listener != null) {
                            // Reports the privacy that was requested, not a value read from the
                            // result.
                            listener.onPrivacyChanged(privacy);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // With no listener set, the failure is dropped silently.
                        if (listener != null) {
                            listener.onPrivacyChangeFailed();
                        }
                    }
                });
    }
}
