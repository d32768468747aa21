/*
 * Click handler for the success snackbar's action. It logs a VISIT_GROUP invitee event for the
 * stored group id, then asks the click tracker to open that group, tagged with the feed source and
 * the component spec name.
 */
package app.feed;

import android.view.View;

public final class GroupInviteClickListener implements View.OnClickListener {

    public final AnalyticsLogger6 logger;
    public final String groupId;
    public final ClickTracker inviteHandler;
    public final VideoPlayerEventListeners source;
    public final ComponentContext2 componentContext;

    public GroupInviteClickListener(
            AnalyticsLogger6 logger,
            String groupId,
            ClickTracker inviteHandler,
            VideoPlayerEventListeners source,
            ComponentContext2 componentContext) {
        this.logger = logger;
        this.groupId = groupId;
        this.inviteHandler = inviteHandler;
        this.source = source;
        this.componentContext = componentContext;
    }

    /**
     * The source tag is worked out at click time from the stored listeners. It is cross_group_feed
     * or newsfeed, by the same rule as the component's sourceTag.
     */
    @Override
    public final void onClick(View view) {
        GroupsInviteCtaComponent.logInviteAction(logger, "VISIT_GROUP", groupId);
        inviteHandler.launchGroup(
                groupId,
                GroupsInviteCtaComponent.sourceTag(source),
                "GroupsInviteCTAComponentSpec");
    }
}
