/*
 * Builds the event creation component for the activity. It wires in the activity's host store and
 * that store's data, then checks that both required props were set before returning the component.
 */
package app.feed;

import com.facebook.events.create.v2.EventCreationActivity;

public final class EventCreationControllerFactory implements ComponentFactory8 {
    public final EventCreationActivity activity;

    public EventCreationControllerFactory(EventCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Component createController(LithoContext context, LithoEventHandler eventDispatcher) {
        EventCreationComponentBuilder builder = new EventCreationComponentBuilder();
        EventCreationComponentBuilder.init(builder, context, new EventCreationComponent(context.androidContext));
        EventCreationStore host = this.activity.host;
        builder.component.host = host;
        // Each set bit marks a required prop as provided
        builder.requiredProps.set(0);
        ActivityResultData data = (ActivityResultData) this.activity.host.data;
        builder.component.data = data;
        builder.requiredProps.set(1);
        // Verifies that bit 0 (host) and bit 1 (data) are set; the count of 2 matches the two
        // props set above.
        RequiredPropsChecker.check(2, builder.requiredProps, builder.requiredPropNames);
        return builder.component;
    }
}
