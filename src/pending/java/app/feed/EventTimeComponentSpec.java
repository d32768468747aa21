/*
 * Event-creation form entry for the event's time. fillBuilder turns draft fields into a
 * TimestampHolder on the state builder, covering the time zone, start and end times, the all-day
 * flag, the repeat count and the frequency. toState copies the activity data's holder while
 * overriding readOnly and isPrivate. createComponent passes the holder and event context to an
 * EventTimeComponent.
 */
package app.feed;

import com.facebook.events.create.v2.model.base.TimeZoneModel;
import com.facebook.graphql.enums.GraphQLEventFrequency;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;
import java.util.TimeZone;

public final class EventTimeComponentSpec implements EventSpec {
    @Override // app.feed.EventSpec
    public final Object toState(ActivityResultData activityResultData) {
        // Starts from the existing holder, so all of its fields are kept except the two set next.
        TimestampHolderBuilder timestampHolderBuilder = new TimestampHolderBuilder(activityResultData.timestampHolder);
        timestampHolderBuilder.readOnly = activityResultData.readOnly;
        timestampHolderBuilder.isPrivate = activityResultData.isPrivate;
        return new TimestampHolder(timestampHolderBuilder);
    }

    @Override // app.feed.EventSpec
    public final EventStateBuilder fillBuilder(EventStateBuilder eventStateBuilder, EventDraft eventDraft) {
        TimeZoneModel timeZoneModel;
        // A non-empty time-zone ID from the draft is used. Otherwise the device default zone is
        // used. For an ID it cannot parse, TimeZone.getTimeZone returns GMT.
        if (!StringUtil.isEmpty(eventDraft.getString(-2076227591))) {
            timeZoneModel = new TimeZoneModel(TimeZone.getTimeZone(eventDraft.getString(-2076227591)));
        } else {
            timeZoneModel = new TimeZoneModel(TimeZone.getDefault());
        }
        TimestampHolderBuilder timestampHolderBuilder = new TimestampHolderBuilder();
        // The draft times are multiplied by 1000 to convert seconds into milliseconds. For
        // example, 90 becomes 90000.
        timestampHolderBuilder.startTimeMs = eventDraft.getTimeValue(-1526966919) * 1000;
        timestampHolderBuilder.timeZone = timeZoneModel;
        Lists.checkNotNull(timeZoneModel, "timeZone");
        timestampHolderBuilder.endTimeMs = eventDraft.getTimeValue(1004967602) * 1000;
        timestampHolderBuilder.allDay = eventDraft.getBooleanValue(588471785);
        // repeatCount is 0 when the draft has no recurrence model. Otherwise it is read from that
        // model.
        timestampHolderBuilder.repeatCount = eventDraft.getModel(503787932, GSTModelShape1S0000000.class, -1660543100) == null ? 0 : ((GSTModelShape1S0000000) eventDraft.getModel(503787932, GSTModelShape1S0000000.class, -1660543100)).A3k(15);
        // When a frequency value is present, it is stored as the enum's string form.
        if (((GraphQLEventFrequency) eventDraft.getValue(310901239, GraphQLEventFrequency.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) != null) {
            String graphQLEventFrequency = ((GraphQLEventFrequency) eventDraft.getValue(310901239, GraphQLEventFrequency.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).toString();
            timestampHolderBuilder.eventFrequency = graphQLEventFrequency;
            Lists.checkNotNull(graphQLEventFrequency, "eventFrequency");
        }
        eventStateBuilder.timestampHolder = new TimestampHolder(timestampHolderBuilder);
        return eventStateBuilder;
    }

    @Override // app.feed.EventSpec
    public final Component createComponent(ComponentContext2 componentContext2, Object obj, ActivityResultContext activityResultContext) {
        TimestampHolder timestampHolder = (TimestampHolder) obj;
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(37);
        ComponentBuilderCBuilderShape4_0S0400000.A0e(builder, componentContext2, new EventTimeComponent(componentContext2.context));
        EventTimeComponent eventTimeComponent = (EventTimeComponent) builder.A03;
        eventTimeComponent.eventContext = activityResultContext;
        ((BitSet) builder.A00).set(0);
        EventTimeComponent eventTimeComponent2 = (EventTimeComponent) builder.A03;
        eventTimeComponent2.timestampHolder = timestampHolder;
        ((BitSet) builder.A00).set(1);
        // The count 2 matches the two required props, the event context and the timestamp holder,
        // that were marked in bits 0 and 1.
        ComponentUtils2.checkArgs(2, (BitSet) builder.A00, (String[]) builder.A01);
        return (EventTimeComponent) builder.A03;
    }
}
