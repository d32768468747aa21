/*
 * Event-creation form entry that renders an EventSimpleFieldComponent. toState reduces the
 * activity data to an EventSimpleFieldData carrying only the readOnly flag. createComponent wraps
 * that data in the component, and fillBuilder returns the state builder unchanged.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class EventSimpleFieldComponentSpec implements EventSpec {
    @Override // app.feed.EventSpec
    public final Object toState(ActivityResultData activityResultData) {
        // Only readOnly is copied from the activity data. Every other field of the simple-field
        // data keeps the builder's initial value.
        EventSimpleFieldDataBuilder eventSimpleFieldDataBuilder = new EventSimpleFieldDataBuilder();
        eventSimpleFieldDataBuilder.readOnly = activityResultData.readOnly;
        return new EventSimpleFieldData(eventSimpleFieldDataBuilder);
    }

    @Override // app.feed.EventSpec
    public final Component createComponent(ComponentContext2 componentContext2, Object obj, ActivityResultContext activityResultContext) {
        EventSimpleFieldData eventSimpleFieldData = (EventSimpleFieldData) obj;
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(34);
        ComponentBuilderCBuilderShape4_0S0400000.A0b(builder, componentContext2, new EventSimpleFieldComponent(componentContext2.context));
        EventSimpleFieldComponent eventSimpleFieldComponent = (EventSimpleFieldComponent) builder.A03;
        eventSimpleFieldComponent.data = eventSimpleFieldData;
        ((BitSet) builder.A00).set(0);
        // The count 1 covers the single required prop, the data, marked in bit 0 just above.
        ComponentUtils2.checkArgs(1, (BitSet) builder.A00, (String[]) builder.A01);
        return (EventSimpleFieldComponent) builder.A03;
    }

    @Override // app.feed.EventSpec
    public final EventStateBuilder fillBuilder(EventStateBuilder eventStateBuilder, EventDraft eventDraft) {
        return eventStateBuilder;
    }
}
