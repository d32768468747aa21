/*
 * Reads the viewer's online-event options from a nested result node and turns them into actions on
 * the result context. The actions cover whether the viewer can create online events, whether the
 * new format selector shows, the default online setting, the setup option with its eligible types,
 * and the guest-invite toggle, followed by logging actions. Nothing is posted when any level of
 * the node is missing or when the query fails.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLOnlineEventSetupType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class OnlineEventSetupResultCallback extends AbstractFutureCallback {
    public final EventCreateController controller;
    public final ActivityResultContext resultContext;

    public OnlineEventSetupResultCallback(EventCreateController controller, ActivityResultContext resultContext) {
        this.controller = controller;
        this.resultContext = resultContext;
    }

    @Override
    public final void onSuccess(Object graphQLResult) {
        OperationResult graphQLResult2 = (GraphQLResult) graphQLResult;
        if (graphQLResult2 != null && graphQLResult2.data != null && ((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(2073) != null && ((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(2073).getTreeField(430) != null) {
            boolean shouldShowNewOnlineEventFormatSelector = ((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(2073).getTreeField(430).getBooleanValue(2090403915);
            boolean showOnlineEventSetupOption = ((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(2073).getTreeField(430).getBooleanValue(-780308896);
            boolean isDefaultOnline = ((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(2073).getTreeField(430).getBooleanValue(811367135);
            // Unrecognized enum values map to UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of failing.
            ImmutableList canViewerCreateOnlineEventSetupOptions = ((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(2073).getTreeField(430).getEnumListField(1850742256, GraphQLOnlineEventSetupType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            boolean showCanGuestInvite = ((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(2073).getTreeField(430).getBooleanValue(-1242382074);
            boolean canViewerCreateOnlineEvent = ((GSTModelShape1S0000000) graphQLResult2.data).getTreeField(2073).getTreeField(430).getBooleanValue(1426775091);
            // Actions are posted in a fixed order: capability, then selector, default, options and
            // toggle.
            this.resultContext.post(new EventActionWithValue(EventCreationAction.UPDATE_CAN_VIEWER_CREATE_ONLINE_EVENT, Boolean.valueOf(canViewerCreateOnlineEvent)));
            this.resultContext.post(new EventActionWithValue(EventCreationAction.UPDATE_SHOULD_SHOW_NEW_ONLINE_EVENT_FORMAT_SELECTOR, Boolean.valueOf(shouldShowNewOnlineEventFormatSelector)));
            // Exactly one of ONLINE_EVENT_ON or ONLINE_EVENT_OFF is posted, following
            // isDefaultOnline.
            this.resultContext.post(new ActivityResult(!isDefaultOnline ? EventCreationAction.ONLINE_EVENT_OFF : EventCreationAction.ONLINE_EVENT_ON));
            this.resultContext.post(new EventActionWithValue(EventCreationAction.SHOW_ONLINE_EVENT_SETUP_OPTION, Boolean.valueOf(showOnlineEventSetupOption)));
            if (showOnlineEventSetupOption) {
                // Eligible setup types are posted only when the setup option is shown.
                this.resultContext.post(new EventActionWithValue(EventCreationAction.SHOW_ELIGIBLE_ONLINE_OPTION, canViewerCreateOnlineEventSetupOptions));
            }
            this.resultContext.post(new EventActionWithValue(EventCreationAction.SHOW_GROUP_CAN_GUEST_INVITE_TOGGLE, Boolean.valueOf(showCanGuestInvite)));
            // The default-online choice is logged only when the viewer can go online by either
            // route.
            if (canViewerCreateOnlineEvent || showOnlineEventSetupOption) {
                this.resultContext.post(new EventLogValueAction(EventCreationAction.LOG_IS_DEFAULT_TO_ONLINE_EVENT, isDefaultOnline));
            }
            if (showOnlineEventSetupOption) {
                // Logs the first eligible setup type as the default, which needs the list to be
                // non-empty whenever the option is shown.
                this.resultContext.post(new EventLogValueAction(EventCreationAction.LOG_DEFAULT_EVENT_SETUP, ((GraphQLOnlineEventSetupType) canViewerCreateOnlineEventSetupOptions.get(0)).toString()));
            }
        }
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
