/*
 * Event-creation form entry for the "online event" toggle. toState and fillBuilder pass their
 * input through unchanged. createComponent builds a container with the toggle and, for some
 * private events, an explanatory text line. It returns an empty row when the section should be
 * hidden.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

public final class EventOnlineEventComponentSpec implements EventSpec {
    @Override // app.feed.EventSpec
    public final Object toState(ActivityResultData activityResultData) {
        return activityResultData;
    }

    @Override // app.feed.EventSpec
    public final EventStateBuilder fillBuilder(EventStateBuilder eventStateBuilder, EventDraft eventDraft) {
        return eventStateBuilder;
    }

    @Override // app.feed.EventSpec
    public final Component createComponent(ComponentContext2 componentContext2, Object obj, ActivityResultContext activityResultContext) {
        ActivityResultData activityResultData = (ActivityResultData) obj;
        OnlineEventSetup onlineEventSetup = activityResultData.onlineSetup;
        boolean visible = false;
        // The section is shown only when all of these hold: the data is not read-only, an online
        // setup exists, the setup is not custom, and it is either allowed or already enabled.
        if (!activityResultData.readOnly && onlineEventSetup != null && !onlineEventSetup.isCustom && (onlineEventSetup.isAllowed || onlineEventSetup.enabled)) {
            visible = true;
        }
        if (!visible) {
            return RowFactory.create(componentContext2).component;
        }
        ContainerBuilder create = ContainerFactory.create(componentContext2);
        ComponentBuilderCBuilderShape4_0S0400000 toggleBuilder = EventToggleComponent.create(componentContext2);
        // The toggle's initial position comes from isVirtual on the setup.
        toggleBuilder.ADZ(onlineEventSetup.isVirtual, 1);
        toggleBuilder.AD0(R.drawable.fb_ic_internet_outline_24, 3);
        ((EventToggleComponent) toggleBuilder.A03).title = ((ComponentUtils2) toggleBuilder).resources.getString(R.string.event_online_event);
        toggleBuilder.AD3(activityResultContext);
        EventToggleComponent eventToggleComponent = (EventToggleComponent) toggleBuilder.A03;
        eventToggleComponent.showToggle = true;
        eventToggleComponent.onAction = new ActivityResult(EventCreationAction.ONLINE_EVENT_ON);
        EventToggleComponent eventToggleComponent2 = (EventToggleComponent) toggleBuilder.A03;
        eventToggleComponent2.offAction = new ActivityResult(EventCreationAction.ONLINE_EVENT_OFF);
        EventToggleComponent eventToggleComponent3 = (EventToggleComponent) toggleBuilder.A03;
        // Beyond the on and off actions, the toggle carries separate funnel-logging actions for
        // each direction.
        eventToggleComponent3.funnelOnAction = new ActivityResult(EventCreationAction.FUNNEL_LOG_ONLINE_EVENT_ON);
        EventToggleComponent eventToggleComponent4 = (EventToggleComponent) toggleBuilder.A03;
        eventToggleComponent4.funnelOffAction = new ActivityResult(EventCreationAction.FUNNEL_LOG_ONLINE_EVENT_OFF);
        create.addChild(toggleBuilder);
        String str = activityResultData.getPrivacy().type;
        // The value 65535, the largest char, means "no privacy type matched". It stays in c unless
        // one of the two string comparisons below succeeds.
        char c = 65535;
        int hashCode = str.hashCode();
        // The hash comparison only narrows the candidates. The equals calls decide the match, so c
        // is 1 for "INVITE_ONLY", 0 for "FRIENDS_OF_GUESTS" and 65535 otherwise.
        if (hashCode != -1138866503) {
            if (hashCode == 678701858) {
                if (str.equals("INVITE_ONLY")) {
                    c = 1;
                }
            }
        } else if (str.equals("FRIENDS_OF_GUESTS")) {
            c = 0;
        }
        boolean showDescription = true;
        // The description appears only for the two private types, and only while the toggle is
        // off. For example, INVITE_ONLY with isVirtual false shows it, while PAGE privacy or
        // isVirtual true hides it.
        if (!(c == 0 || c == 1) || onlineEventSetup.isVirtual) {
            showDescription = false;
        }
        ComponentBuilderCBuilderShape4_0S0400000 descriptionBuilder = null;
        if (showDescription) {
            ComponentBuilderCBuilderShape4_0S0400000 metaTextBuilder = EventMetaTextComponent.create(componentContext2);
            metaTextBuilder.ADU(componentContext2.getString(R.string.event_private_online_event_description_text), 0);
            descriptionBuilder = metaTextBuilder;
        }
        // When the description is hidden, descriptionBuilder is still null and is passed here as
        // is.
        create.addChild(descriptionBuilder);
        return create.component;
    }
}
