/*
 * Result callback for the subscription query. On success it logs query status 2, then takes one of
 * three paths: it refreshes the paywall controller and passes the CTA to handleMeterCta, or it
 * hands other CTAs to handleMeterCta, or, for a review-subscription-settings CTA, it opens a
 * settings link or shows a settings toast and sends a subscriber-settings mutation. On failure it
 * logs status 3.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.HashMap;

public final class SubscriptionQueryCallback implements ResultCallback {
    public final SubscriptionsHandler handler;

    public SubscriptionQueryCallback(SubscriptionsHandler subscriptionsHandler) {
        this.handler = subscriptionsHandler;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result skips everything, including the status log.
        if (graphQLResult != null) {
            GSTModelShape1S0000000 response = (GSTModelShape1S0000000) graphQLResult.data;
            GSTModelShape1S0000000 cta = response.AHd(92).AHd(1721);
            this.handler.subscriptionLogger.logQueryStatus(this.handler.richDocumentController, 2);
            if (cta != null) {
                MeterCtaTypeResolver.resolve(cta).intValue();
            }
            // When this flag is set, the CTA goes to handleMeterCta even if it is null, and the
            // type check below is not reached.
            if (response.AHd(92).getBooleanValue(-155215228)) {
                ((PaywallDelegateImpl) ServiceLocator2.getService(3, 33721, this.handler.scopedProvider)).controller.refresh();
                this.handler.handleMeterCta(cta, false);
            } else if (cta != null) {
                // Only this type name takes the settings path; any other non-null CTA goes to
                // handleMeterCta.
                if (!"StonehengeReviewSubscriptionSettingsCTA".contentEquals(cta.getTypeName())) {
                    this.handler.handleMeterCta(cta, false);
                    return;
                }
                LinkedAccountsToastHelper toastHelper = (LinkedAccountsToastHelper) ServiceLocator2.getService(2, 33625, this.handler.scopedProvider);
                String publisherId = this.handler.publisherId;
                // Without a publisher id, nothing is shown or sent.
                if (!(cta == null || publisherId == null)) {
                    // A link from AHr(89) takes priority: it is opened, and the toast, the
                    // impression log and the mutation are all skipped.
                    if (cta.AHr(89) != null) {
                        LinkedAccountsToastHelper.openSettingsLink(toastHelper, toastHelper.context, cta.AHr(89));
                        return;
                    }
                    new SubscriptionSettingsToast(toastHelper.context, cta, publisherId).show(true);
                    Logger.logEvent((Logger) ServiceLocator2.getService(0, 33598, toastHelper.scope), "sh_linked_accounts_sub_settings_toast_impression",
                            new HashMap<>());
                    // The mutation input carries the publisher id, and its result goes to
                    // SubscriberSettingsMutationCallback on the mutator's executor.
                    SubscriberSettingsMutator subscriberSettingsMutator = (SubscriberSettingsMutator) ServiceLocator2.getService(1, 33645, toastHelper.scope);
                    MutationQuery mutationQuery = new MutationQuery();
                    GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(328);
                    input.A0G(publisherId, 101);
                    mutationQuery.setParam("input", input);
                    SubscriberSettingsMutationCallback mutationCallback = new SubscriberSettingsMutationCallback(subscriberSettingsMutator);
                    MutationRequest mutationRequest = MutationRequests.create(mutationQuery);
                    FutureCallbacks.addCallback(((MutationExecutor) ServiceLocator2.getService(0, 8766, subscriberSettingsMutator.scope)).mutate(mutationRequest, MutationOptions.DEFAULT), mutationCallback, subscriberSettingsMutator.executor);
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        this.handler.subscriptionLogger.logQueryStatus(this.handler.richDocumentController, 3);
    }
}
