/*
 * Event-creation form entry for a ticket link. fillBuilder copies a non-empty link string from the
 * draft into the state builder. createComponent shows an editable ticket-link field for public or
 * page events unless the event is a virtual live or room setup. In every other case it returns an
 * empty row.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLOnlineEventSetupType;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;

public final class EventPageLinkComponentSpec implements EventSpec {
    @Override // app.feed.EventSpec
    public final Object toState(ActivityResultData activityResultData) {
        return activityResultData;
    }

    @Override // app.feed.EventSpec
    public final EventStateBuilder fillBuilder(EventStateBuilder eventStateBuilder, EventDraft eventDraft) {
        // An empty or missing draft link leaves whatever link the state builder already has.
        if (!StringUtil.isEmpty(eventDraft.getString(-844966566))) {
            eventStateBuilder.link = eventDraft.getString(-844966566);
        }
        return eventStateBuilder;
    }

    @Override // app.feed.EventSpec
    public final Component createComponent(ComponentContext2 componentContext2, Object obj, ActivityResultContext activityResultContext) {
        ActivityResultData activityResultData = (ActivityResultData) obj;
        boolean isLiveOrRoom = false;
        // The field can appear only when privacy is present and its type is "PAGE" or
        // "USER_PUBLIC".
        if (!(activityResultData.getPrivacy() == null || !(activityResultData.getPrivacy().type.equals("PAGE") || activityResultData.getPrivacy().type.equals("USER_PUBLIC")))) {
            OnlineEventSetup onlineEventSetup = activityResultData.onlineSetup;
            // isLiveOrRoom needs a virtual setup whose type is FB_LIVE or MESSENGER_ROOM. For
            // example, PAGE privacy with a virtual FB_LIVE setup gets an empty row, while PAGE
            // privacy with a null setup gets the link field.
            if (!(onlineEventSetup == null || !onlineEventSetup.isVirtual || !(onlineEventSetup.getSetupType().equals(GraphQLOnlineEventSetupType.FB_LIVE) || activityResultData.onlineSetup.getSetupType().equals(GraphQLOnlineEventSetupType.MESSENGER_ROOM)))) {
                isLiveOrRoom = true;
            }
            if (!isLiveOrRoom) {
                ComponentBuilderCBuilderShape4_0S0200000 builder = EventLinkComponent.create(componentContext2);
                EventLinkComponent eventLinkComponent = (EventLinkComponent) builder.A01;
                eventLinkComponent.showAction = true;
                // Edits to the link are reported as TICKET_ONLY_URL_CHANGED through the context
                // set just below.
                eventLinkComponent.action = EventCreationAction.TICKET_ONLY_URL_CHANGED;
                builder.ACa(R.drawable.fb_ic_ticket_filled_24);
                builder.ACZ(R.string.events_creation_tickets_ticket_link_option_title);
                EventLinkComponent eventLinkComponent2 = (EventLinkComponent) builder.A01;
                eventLinkComponent2.eventContext = activityResultContext;
                eventLinkComponent2.link = activityResultData.link;
                eventLinkComponent2.enabled = true;
                return eventLinkComponent2;
            }
        }
        return RowFactory.create(componentContext2).component;
    }
}
