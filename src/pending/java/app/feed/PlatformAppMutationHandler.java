/*
 * Sends a platform-app GraphQL mutation from a notification action. It builds an app-id input with
 * a nested nonce input from the NONCE and PLATFORM_APP_ID extras and runs it through the mutation
 * runner. It cancels the notification only when both extras are present. It differs from the
 * broadcast variant in its input shape, in using InputParams and in not closing the notification
 * shade.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLMobilePushNotifActionKey;

import java.util.Random;

public final class PlatformAppMutationHandler implements PushActionHandler {
    public static volatile PlatformAppMutationHandler instance;
    public final GraphQLService2 mutationRunner;
    public final Context context;
    public final NotificationManagerHelper broadcastHelper;
    public final Random random;

    public PlatformAppMutationHandler(InjectorContext injectorContext) {
        this.context = ContextProvider2.getContext(injectorContext);
        this.mutationRunner = GraphQLService2.getInstance(injectorContext);
        this.broadcastHelper = NotificationManagerHelper.getInstance(injectorContext);
        this.random = new Random();
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        String nonce = intent.getStringExtra(GraphQLMobilePushNotifActionKey.NONCE.name());
        String appId = intent.getStringExtra(GraphQLMobilePushNotifActionKey.PLATFORM_APP_ID.name());

        // Both values must be non-null and non-empty. Otherwise the method returns false and
        // leaves the notification in place.
        if (!StringUtil.isNullOrEmpty(nonce) && !StringUtil.isNullOrEmpty(appId)) {
            GQLCallInputCInputShape1S0000000 appIdInput = new GQLCallInputCInputShape1S0000000(299);
            appIdInput.A0G(appId, 8);

            GQLCallInputCInputShape1S0000000 nonceInput = new GQLCallInputCInputShape1S0000000(255);
            nonceInput.A0G(nonce, 116);
            // The nonce input is nested inside the app-id input, which alone becomes the "input"
            // parameter below.
            appIdInput.A0D(nonceInput, 15);

            InputParams params = new InputParams();
            params.setParam("input", appIdInput);

            GraphQLRequest2 request = GraphQLRequest2.createMutation(params);
            this.mutationRunner.runMutation(request);

            // The notification is cancelled only after the mutation has been handed to the runner.
            String notificationId = intent.getStringExtra("notification_id_extra");
            this.broadcastHelper.cancelNotification(notificationId);
            return true;
        }
        // A false result tells the caller that nothing was sent and nothing was cancelled.
        return false;
    }
}
