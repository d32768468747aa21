/*
 * Litho component that wraps BannerContentComponent and lets a fling in one set direction dismiss
 * the popup that hosts it. onCreateLayout builds the content from the model and banner props and
 * attaches a touch interceptor whose parameters carry the context and a GestureDetector. The
 * detector is null when no direction is set. dispatchOnEvent sends touch events to that detector
 * and error events to ComponentUtils.dispatchErrorEvent.
 */
package app.feed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class LivingRoomBannerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LivingRoomBannerModel bannerModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer flingDirection;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object model;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PopupController popupController;

    public LivingRoomBannerComponent() {
        super("LivingRoomBannerComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Object obj = this.model;
        LivingRoomBannerModel banner = this.bannerModel;
        PopupController controller = this.popupController;
        Integer num = this.flingDirection;
        ComponentBuilderCBuilderShape1_0S0400000 builder = BannerContentComponent.create(componentContext);
        builder.ADY(obj);
        ((BannerContentComponent) builder.A03).bannerModel = banner;
        GestureDetector gestureDetector = null;
        // Without a fling direction no detector is made, so this component never consumes touches.
        if (num != null) {
            gestureDetector = new GestureDetector(componentContext.androidContext, new PopupDismissFlingListener(controller, num));
        }
        // -1336101728 is the id of the touch event handler dispatched below.
        builder.interceptTouchHandler(ComponentUtils.newEventHandler(LivingRoomBannerComponent.class, componentContext, -1336101728, new Object[]{componentContext, gestureDetector}));
        return builder.ACv();
    }

    @Override
    public final Object dispatchOnEvent(ComponentEventHandler eventHandler, Object event) {
        int id = eventHandler.id;
        if (id != -1336101728) {
            // -1048037474 is the error event id.
            if (id != -1048037474) {
                // Any other event id is left unhandled and returns null.
                return null;
            }
            ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ComponentErrorEvent) event);
            return null;
        }
        ComponentTouchEvent touchEvent = (ComponentTouchEvent) event;
        Object[] params = eventHandler.params;
        MotionEvent motionEvent = touchEvent.motionEvent;
        // The detector comes from params[1], the slot filled when the handler was created. Its
        // result tells Litho whether the touch was consumed, and a null detector gives false.
        GestureDetector gestureDetector = (GestureDetector) params[1];
        boolean handled;
        if (gestureDetector != null) {
            handled = gestureDetector.onTouchEvent(motionEvent);
        } else {
            handled = false;
        }
        return handled;
    }
}
