package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

/** Sends the setting of who may share the user's videos to the back end (binding 41725); keeps the last answer. */
public class SharingPrivacyUpdater {
    public final ScopedProvider2 provider;
    public GraphQLResult lastResult;
    public Throwable lastError;

    public SharingPrivacyUpdater(InjectorContext injector) {
        this.provider = new ScopedProvider2(3, injector);
    }
}
