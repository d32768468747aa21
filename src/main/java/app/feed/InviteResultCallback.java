/*
 * Handles the join mutation result for the invite CTA. On success it checks that the returned
 * group has a name and MEMBER state. It then shows a snackbar whose action opens the group, and
 * raises state update 0 to hide the unit. On failure it shows the generic error message.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

public final class InviteResultCallback implements ResultCallback8 {
    /**
     * The fields capture everything the snackbar and the state update need, because this callback
     * runs later on the executor, after the click handler has returned.
     */
    public final ComponentContext2 componentContext;
    public final View view;
    public final VideoPlayerEventListeners source;
    public final ClickTracker inviteHandler;
    public final AnalyticsLogger6 logger;
    public final GraphQLStoryActionLink actionLink;
    public final Toaster2 errorSink;

    public InviteResultCallback(
            ComponentContext2 componentContext,
            View view,
            VideoPlayerEventListeners videoPlayerEventListener,
            ClickTracker inviteHandler,
            AnalyticsLogger6 logger,
            GraphQLStoryActionLink actionLink,
            Toaster2 errorSink) {
        this.componentContext = componentContext;
        this.view = view;
        this.source = videoPlayerEventListener;
        this.inviteHandler = inviteHandler;
        this.logger = logger;
        this.actionLink = actionLink;
        this.errorSink = errorSink;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) graphQLResult.data;
        // All nested models must be present. A missing level, an empty name or any state other
        // than MEMBER, such as REQUESTED, ends the callback with no snackbar and leaves the unit
        // visible.
        if (model != null && model.AHd(645) != null && model.AHd(645).AHd(595) != null) {
            String groupName = model.AHd(645).AHd(595).AHs(283);
            if (!StringUtil.isNullOrEmpty(groupName)
                    && model.AHd(645).AHd(595).A4H() == GraphQLGroupJoinState.MEMBER) {
                View view = this.view;
                VideoPlayerEventListeners videoPlayerEventListeners = this.source;
                ClickTracker clickTracker = this.inviteHandler;
                AnalyticsLogger6 eventLogger = this.logger;
                String groupId = this.actionLink.AEZ().AFN(491);
                // The group id comes from the original action link, not the result. A null view or
                // an empty id skips only the snackbar, not the hide update.
                if (view != null && !StringUtil.isNullOrEmpty(groupId) && !StringUtil.isNullOrEmpty(groupName)) {
                    // An IllegalArgumentException from building or showing the snackbar is caught
                    // and dropped, so the hide update below still runs.
                    try {
                        Snackbar snackbar = Snackbar.make(view, this.componentContext.getFormattedString(R.string.groups_invite_cta_success_toast, groupName), 0, R.color.app_bar_bg_color, R.color.fds_gray_00);
                        String actionText = this.componentContext.getString(R.string.groups_invite_cta_success_action_text);
                        snackbar.layout.setAction(actionText, new GroupInviteClickListener(eventLogger, groupId, clickTracker, videoPlayerEventListeners, this.componentContext));
                        snackbar.setBackgroundColor(ColorResolver3.resolve(this.componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND_FIX_ME));
                        snackbar.show();
                    }
                    catch (IllegalArgumentException e) {
                    }
                }
                // The update is raised only while the context has a component scope; it sets
                // joinFlag to true, so the next render returns null.
                if (this.componentContext.componentScope != null) {
                    this.componentContext.updateState(new StateUpdate(0), "updateState:GroupsInviteCTAComponent.hideUnit");
                }
            }
        }

    }

    @Override
    public final void onFailure(Throwable th) {
        this.errorSink.show(new ErrorMessage(R.string.generic_error_message));
    }
}
