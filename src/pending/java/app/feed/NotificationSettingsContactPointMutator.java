package app.feed;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.google.common.base.Strings;

/**
 * Class is responsible for mutating contact point settings changes.
 */
public final class NotificationSettingsContactPointMutator implements CallerContextable {
    /**
     * One per mutator instance. ConfirmContactpointTask passes it to the settings store.
     */
    public final MutationHelper2 lock = new MutationHelper2();
    public final Executor executor;
    public final GraphQLService2 graphQlClient;
    public final SettingsStore settingsStore;
    public final TaskRunner3 pushSettings;

    public NotificationSettingsContactPointMutator(InjectorContext injector) {
        executor = ExecutorProvider.getUiExecutor(injector);
        graphQlClient = GraphQLService2.getInstance(injector);
        settingsStore = SettingsStoreProvider.getInstance(injector);
        pushSettings = TaskRunner3.getInstance(injector);
    }

    /**
     * Sends the contact point update mutation.
     *
     * @param contactKey - contact point value
     * @param userKey - optional prefix; when set it is sent on its own and before contactKey
     */
    public static void updateContactpointSetting(
            NotificationSettingsContactPointMutator mutator,
            final String contactKey,
            final String userKey)  {
        GQLCallInputCInputShape input = new GQLCallInputCInputShape(317);
        input.setString("NOTIFICATIONS", 146);

        // userKey goes into field 31 and userKey plus contactKey into field 27. For example, "ab"
        // and "cd" give "ab" and "abcd". A null or empty userKey sends contactKey alone.
        if (!Strings.isNullOrEmpty(userKey)) {
            input.setString(userKey, 31);
            input.setString(userKey + contactKey, 27);
        } else {
            input.setString(contactKey, 27);
        }

        GraphQLParams params = new GraphQLParams();
        params.put("input", input);
        GraphQLRequest2 request = GraphQLRequest2.create(params);
        // The result is discarded, unlike NotificationSettingsMutationTask, which returns it.
        mutator.graphQlClient.execute(request);
    }
}
