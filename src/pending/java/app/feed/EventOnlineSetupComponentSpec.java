/*
 * Event-creation form section for configuring an online event's setup. createComponent is visible
 * only for an editable, enabled setup that is virtual or custom. It then stacks up to three
 * children in a container: a setup-option field, a link editor for third-party setups, and a
 * description text. toState and fillBuilder pass their input through unchanged. The gatekeeper
 * store passed to EventSetupStrings is looked up through scopedProvider on each render.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLOnlineEventSetupType;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class EventOnlineSetupComponentSpec implements EventSpec {
    /**
     * Created once per spec from the injector context. Every ServiceLocator2 lookup in this class
     * resolves through it.
     */
    public ScopedProvider2 scopedProvider;

    public EventOnlineSetupComponentSpec(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(1, injectorContext);
    }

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
        ComponentBuilderCBuilderShape4_0S0200000 linkBuilder;
        ComponentBuilderCBuilderShape4_0S0400000 fieldBuilder;
        int i;
        ActivityResultData activityResultData = (ActivityResultData) obj;
        boolean visible = false;
        // Read-only data hides the whole section even when the setup qualifies. A null setup hides
        // it as well.
        if (!activityResultData.readOnly) {
            OnlineEventSetup onlineEventSetup = activityResultData.onlineSetup;
            if (onlineEventSetup != null && (onlineEventSetup.enabled && (onlineEventSetup.isVirtual || onlineEventSetup.isCustom))) {
                visible = true;
            }
        }
        if (!visible) {
            return RowFactory.create(componentContext2).component;
        }
        ContainerBuilder create = ContainerFactory.create(componentContext2);
        boolean isCustom = activityResultData.onlineSetup.isCustom;
        ComponentBuilderCBuilderShape4_0S0400000 metaTextBuilder = null;
        // A custom setup gets a fixed globe icon, the form-field label as its title and the
        // setup's title string as its subtitle. It has no trailing icon.
        if (isCustom) {
            ComponentBuilderCBuilderShape4_0S0400000 customFieldBuilder = new ComponentBuilderCBuilderShape4_0S0400000(36);
            ComponentBuilderCBuilderShape4_0S0400000.A0d(customFieldBuilder, componentContext2, new EventOnlineSetupFieldComponent());
            ((EventOnlineSetupFieldComponent) customFieldBuilder.A03).icon = ((ComponentUtils2) customFieldBuilder).resources.getDrawable(R.drawable.fb_ic_internet_outline_24);
            ActivityResult activityResult = new ActivityResult(EventCreationAction.ONLINE_EVENT_SETUP_OPTION_FIELD_TAPPED);
            EventOnlineSetupFieldComponent eventOnlineSetupFieldComponent = (EventOnlineSetupFieldComponent) customFieldBuilder.A03;
            eventOnlineSetupFieldComponent.clickAction = activityResult;
            eventOnlineSetupFieldComponent.eventContext = activityResultContext;
            String string = componentContext2.getString(R.string.event_online_setup_option_form_field_label);
            ((EventOnlineSetupFieldComponent) customFieldBuilder.A03).title = string;
            String onlineSetupTitle = EventSetupStrings.getOnlineSetupTitle(componentContext2.context, activityResultData.onlineSetup.getSetupType(), (GatekeeperStore) ServiceLocator2.get(0, 41690, this.scopedProvider));
            ((EventOnlineSetupFieldComponent) customFieldBuilder.A03).subtitle = onlineSetupTitle;
            fieldBuilder = customFieldBuilder;
        } else {
            // A non-custom setup gets an icon chosen by setup type and a drop-down triangle as a
            // trailing icon. The setup title is its title and it has no subtitle.
            ComponentBuilderCBuilderShape4_0S0400000 typeFieldBuilder = new ComponentBuilderCBuilderShape4_0S0400000(36);
            ComponentBuilderCBuilderShape4_0S0400000.A0d(typeFieldBuilder, componentContext2, new EventOnlineSetupFieldComponent());
            // The switch uses the enum's ordinal, so the chosen icon depends on the declaration
            // order of the setup-type constants. Ordinals 1, 2 and 3 get distinct icons, and every
            // other ordinal, including 0, gets the dots icon.
            switch (activityResultData.onlineSetup.getSetupType().ordinal()) {
                case 1:
                    i = R.drawable.fb_ic_camcorder_plus_filled_24;
                    break;
                case 2:
                    i = R.drawable.fb_ic_link_filled_24;
                    break;
                case 3:
                    i = R.drawable.fb_ic_camcorder_live_filled_24;
                    break;
                default:
                    i = R.drawable.fb_ic_dots_3_circle_filled_24;
                    break;
            }
            ((EventOnlineSetupFieldComponent) typeFieldBuilder.A03).icon = ((ComponentUtils2) typeFieldBuilder).resources.getDrawable(i);
            ((EventOnlineSetupFieldComponent) typeFieldBuilder.A03).trailingIcon = ((ComponentUtils2) typeFieldBuilder).resources.getDrawable(R.drawable.fb_ic_triangle_down_filled_24);
            ActivityResult activityResult2 = new ActivityResult(EventCreationAction.ONLINE_EVENT_SETUP_OPTION_FIELD_TAPPED);
            EventOnlineSetupFieldComponent eventOnlineSetupFieldComponent2 = (EventOnlineSetupFieldComponent) typeFieldBuilder.A03;
            eventOnlineSetupFieldComponent2.clickAction = activityResult2;
            eventOnlineSetupFieldComponent2.eventContext = activityResultContext;
            String onlineSetupTitle2 = EventSetupStrings.getOnlineSetupTitle(componentContext2.context, activityResultData.onlineSetup.getSetupType(), (GatekeeperStore) ServiceLocator2.get(0, 41690, this.scopedProvider));
            EventOnlineSetupFieldComponent eventOnlineSetupFieldComponent3 = (EventOnlineSetupFieldComponent) typeFieldBuilder.A03;
            eventOnlineSetupFieldComponent3.title = onlineSetupTitle2;
            eventOnlineSetupFieldComponent3.subtitle = null;
            fieldBuilder = typeFieldBuilder;
        }
        ((BitSet) fieldBuilder.A00).set(0);
        create.addChild(fieldBuilder);
        // Only a THIRD_PARTY setup gets an editable link. The link is limited to one line, shows a
        // hint and reports edits as ONLINE_EVENT_SETUP_LINK_CHANGED.
        if (activityResultData.onlineSetup.getSetupType() == GraphQLOnlineEventSetupType.THIRD_PARTY) {
            linkBuilder = EventLinkComponent.create(componentContext2);
            EventLinkComponent eventLinkComponent = (EventLinkComponent) linkBuilder.A01;
            eventLinkComponent.showAction = true;
            eventLinkComponent.action = EventCreationAction.ONLINE_EVENT_SETUP_LINK_CHANGED;
            linkBuilder.ACZ(R.string.event_online_link_hint);
            EventLinkComponent eventLinkComponent2 = (EventLinkComponent) linkBuilder.A01;
            eventLinkComponent2.eventContext = activityResultContext;
            eventLinkComponent2.link = activityResultData.onlineSetup.link;
            eventLinkComponent2.enabled = true;
            eventLinkComponent2.maxLines = 1;
            eventLinkComponent2.showHint = true;
            // Gives the link component the whole activity data as well as the link string.
            eventLinkComponent2.data = activityResultData;
        } else {
            linkBuilder = null;
        }
        // For setup types other than THIRD_PARTY, linkBuilder is null here.
        create.addChild(linkBuilder);
        Context context = componentContext2.context;
        GraphQLOnlineEventSetupType setupType = activityResultData.onlineSetup.getSetupType();
        // A custom setup whose type is NONE uses the default meta text. Every other case asks
        // EventSetupStrings for a description by type, and that description can be null.
        String onlineSetupDescription = activityResultData.onlineSetup.isCustom && setupType == GraphQLOnlineEventSetupType.NONE ? context.getString(R.string.event_online_setup_option_form_field_default_metatext) : EventSetupStrings.getOnlineSetupDescription(context, setupType);
        // A null description leaves metaTextBuilder null, so no description text is built.
        if (onlineSetupDescription != null) {
            ComponentBuilderCBuilderShape4_0S0400000 textBuilder = EventMetaTextComponent.create(componentContext2);
            Context context2 = componentContext2.context;
            GraphQLOnlineEventSetupType setupType2 = activityResultData.onlineSetup.getSetupType();
            // Recomputes the description with the same rule as above to fill the text component.
            String onlineSetupDescription2 = activityResultData.onlineSetup.isCustom && setupType2 == GraphQLOnlineEventSetupType.NONE ? context2.getString(R.string.event_online_setup_option_form_field_default_metatext) : EventSetupStrings.getOnlineSetupDescription(context2, setupType2);
            textBuilder.ADU(onlineSetupDescription2, 0);
            metaTextBuilder = textBuilder;
        }
        create.addChild(metaTextBuilder);
        return create.component;
    }
}
