package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

/** Sends the setting of whether others see the user's profile views to the back end (binding 41718); keeps the last answer. */
public class ProfileViewsPermissionUpdater {
    public final ScopedProvider2 provider;
    public GraphQLResult lastResult;
    public Throwable lastError;

    public ProfileViewsPermissionUpdater(InjectorContext injector) {
        this.provider = new ScopedProvider2(3, injector);
    }
}
