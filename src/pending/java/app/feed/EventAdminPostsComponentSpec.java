/*
 * Event-creation form entry for an "admin posts only" toggle. toState passes the activity data
 * through unchanged, and fillBuilder delegates draft parsing to EventAdminPostsModelHelper.
 * createComponent shows the toggle only for events whose privacy type is "PAGE" or "USER_PUBLIC".
 * Any other privacy type, or a missing privacy, produces an empty row.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class EventAdminPostsComponentSpec implements EventSpec {
    @Override // app.feed.EventSpec
    public final Object toState(ActivityResultData activityResultData) {
        return activityResultData;
    }

    @Override // app.feed.EventSpec
    public final EventStateBuilder fillBuilder(EventStateBuilder eventStateBuilder, EventDraft eventDraft) {
        EventAdminPostsModelHelper.fillBuilder(eventStateBuilder, eventDraft);
        return eventStateBuilder;
    }

    @Override // app.feed.EventSpec
    public final Component createComponent(ComponentContext2 componentContext2, Object obj, ActivityResultContext activityResultContext) {
        ActivityResultData activityResultData = (ActivityResultData) obj;
        // A null privacy yields an empty row, as does any type other than the two listed. For
        // example, "INVITE_ONLY" gets the empty row.
        if (activityResultData.getPrivacy() == null || !(activityResultData.getPrivacy().type.equals("PAGE") || activityResultData.getPrivacy().type.equals("USER_PUBLIC"))) {
            return RowFactory.create(componentContext2).component;
        }
        ComponentBuilderCBuilderShape4_0S0400000 builder = EventToggleComponent.create(componentContext2);
        boolean adminPostsOnly = false;
        AdminPostSettings adminPostSettings = activityResultData.adminPosts;
        // The toggle starts off when adminPosts is null. It starts on only when the settings exist
        // and adminPostsOnly is true.
        if (!(adminPostSettings == null || !adminPostSettings.adminPostsOnly)) {
            adminPostsOnly = true;
        }
        builder.ADZ(adminPostsOnly, 1);
        builder.AD0(R.drawable.fb_ic_friend_edit_filled_24, 3);
        ((EventToggleComponent) builder.A03).title = ((ComponentUtils2) builder).resources.getString(R.string.event_admin_posts_only);
        builder.AD3(activityResultContext);
        // Turning the toggle on dispatches ONLY_ADMIN_POST_ON and turning it off dispatches
        // ONLY_ADMIN_POST_OFF. Both go through the context set by AD3 just above.
        ActivityResult onAction = new ActivityResult(EventCreationAction.ONLY_ADMIN_POST_ON);
        EventToggleComponent eventToggleComponent = (EventToggleComponent) builder.A03;
        eventToggleComponent.onAction = onAction;
        eventToggleComponent.offAction = new ActivityResult(EventCreationAction.ONLY_ADMIN_POST_OFF);
        // Checks the two required-prop bits recorded by the builder calls before the component is
        // returned.
        ComponentUtils2.checkArgs(2, (BitSet) builder.A00, (String[]) builder.A01);
        return (EventToggleComponent) builder.A03;
    }
}
