/*
 * Builds a Litho layout of a padded container that holds one icon button, made from string,
 * drawable and attribute resources, and routes that button's view events back to a listener set on
 * the component.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class LivingRoomContentQueueButton extends BaseComponent {
    /**
     * Receives the view of each event delivered under handler id -1351902487, and onEvent calls it
     * directly, so it has to be set before such an event arrives.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener clickListener;

    public LivingRoomContentQueueButton() {
        super("LivingRoomContentQueueButton");
    }

    @Override
    public final BaseComponent onCreateLayout(ComponentContext2 componentContext) {
        ContainerBuilder containerBuilder = ContainerFactory.create(componentContext);
        containerBuilder.setPadding(Edge.END, R.dimen.action_button_optional_padding_right);
        containerBuilder.setPadding(Edge.START, R.dimen.abc_action_bar_elevation_material);
        ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconBuilder5.create(componentContext);
        iconBuilder.A15(R.string.living_room_open_content_queue_text);
        iconBuilder.A1w("android.widget.Button");
        iconBuilder.ACb(R.drawable.living_room_content_queue_icon_button_selector, 9);
        // The id -1351902487 given here is the one onEvent matches, and the Object array becomes
        // the handler's params, so params[0] is this componentContext.
        iconBuilder.ACU(ComponentEventDispatcher.newHandler(LivingRoomContentQueueButton.class, componentContext, -1351902487, new Object[]{componentContext}));
        iconBuilder.ACb(R.attr.fds_usage_primary_icon_on_media, 4);
        containerBuilder.addChild(iconBuilder);
        return containerBuilder.component;
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487:
                ViewEvent viewEvent = (ViewEvent) obj;
                ((LivingRoomContentQueueButton) eventHandler.component).clickListener.onClick(viewEvent.view);
                return null;
            // Events under id -1048037474 go to ComponentEventDispatcher with the context taken
            // from the handler's params[0]; any other id is ignored and null is returned.
            case -1048037474:
                ComponentEventDispatcher.dispatch((ComponentContext2) eventHandler.params[0], (ComponentEvent2) obj);
                return null;
            default:
                return null;
        }
    }
}
