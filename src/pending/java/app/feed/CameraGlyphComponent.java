/*
 * Builds a clickable camera icon and routes its clicks back into the component. buildComponent
 * registers an event handler under id -1351902487 with the context as its only parameter, and
 * handleEvent reads that context back from params[0] to find the component whose stateRef receives
 * the click.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.annotations.Comparable;

/**
 * Litho component for a camera icon button. A click sends a DialogEvent to the stateRef handler.
 */
public final class CameraGlyphComponent extends UiComponent {
    @Comparable(type = 3)
    public int iconRes;
    @Comparable(type = 3)
    public int size;
    public ComponentEvent stateRef;

    public CameraGlyphComponent(){
        super("CameraGlyphComponent");
        // Only the icon gets a default here, so size stays 0 unless a caller sets it.
        this.iconRes = R.drawable.fb_ic_camera_outline_24;
    }

    @Override
    public final UiComponent buildComponent(ComponentContext2 context) {
        int size2 = this.size;
        int iconRes2 = this.iconRes;
        ComponentBuilderCBuilderShape1_0S0200000 builder =
                IconBuilder5.create(context);
        builder.A1w("android.widget.Button");
        builder.A14(R.drawable.background_selector);
        builder.ACU(
                ComponentEventDispatcher.newEventHandler(CameraGlyphComponent.class, context, -1351902487, new Object[]{context}));
        builder.ACb(size2, 2);
        builder.A15(R.string.camera_plugin_content_description);
        builder.ACb(iconRes2, 9);
        return (IconBuilder5) builder.A01;
    }

    /**
     * Clicks reach stateRef only when both the component and stateRef are non-null. Error events
     * are forwarded, and any other id is ignored.
     */
    @Override
    public final Object handleEvent(ComponentEvent clickEvent, Object obj) {
        int i = clickEvent.id;
        if (i != -1351902487) {
            if (i == -1048037474) {
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) clickEvent.params[0], (ComponentEvent2) obj);
                return null;
            }
            return null;
        }

        // The component comes from the context stored at registration, so stateRef is whatever
        // that context's component holds when the click happens.
        UiComponent component = ((ComponentContext2) clickEvent.params[0]).component;
        ComponentEvent handler = null;
        if (component != null) {
            handler = ((CameraGlyphComponent) component).stateRef;
        }
        if (handler != null) {
            // A new target and event are built for each click, so nothing carries over between
            // clicks.
            DialogTargetHandler target = new DialogTargetHandler();
            DialogEvent event = new DialogEvent();
            event.target = target;
            handler.owner.getDispatcher().handleEvent(handler, event);
        }
        return null;
    }
}
