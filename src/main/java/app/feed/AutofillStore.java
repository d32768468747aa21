package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

import X.SameThreadExecutor;

/**
 * How many autofill entries (names, addresses, contacts) the user has saved on the back end. The
 * count is kept in preferences, one key per query version, and refreshed by sync().
 */
public final class AutofillStore {
    public final PrefKey2 entryCountKey = AutofillSettings.ROOT.child("entry_count");
    public final PrefKey2 newQueryEntryCountKey = AutofillSettings.ROOT.child("entry_count_v2");
    public final FbSharedPreferences preferences;
    public final AutofillGraphQLClient graphQLClient;
    public final ErrorReporter2 errorReporter;

    public AutofillStore(InjectorContext injector) {
        this.preferences = SharedPrefsProvider2.get(injector);
        this.graphQLClient = new AutofillGraphQLClient(injector);
        this.errorReporter = ServiceLocator2.getService(0, 41602, injector);
    }

    /** Asks the back end for the saved entries; the callback stores their count. */
    public void sync(String syncKey, String syncSource) {
        try {
            GQLCallInputCInputShape1S0000000 queryInput = new GQLCallInputCInputShape1S0000000(130);
            queryInput.setString(syncSource, 150);
            GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(47);
            query.setInputParam(queryInput, 10);
            FutureCallbacks.addCallback(graphQLClient.queryExecutor.start(GraphQLRequest2.create(query)),
                    new AutofillQueryCallback(this), SameThreadExecutor.INSTANCE);
        } catch (Exception e) {
            errorReporter.softReport("AutofillStoreSyncHelper", "Error syncing autofill " + syncKey, e);
        }
    }
}
