/*
 * Video plugin that lays a touch surface over the player and turns its gestures into event-bus
 * events. Touches go from the interaction view through Fullscreen360TouchListener to the
 * TouchGestureDetector. The detector's TouchGestureHandler reports flings to
 * Fullscreen360GestureListener. The handler's event bus follows the plugin's: setEventBus assigns
 * it and onUnbind clears it.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;

public final class Fullscreen360TouchPlugin extends BasePlugin {
    public ScopedProvider2 $ul_mInjectionContext;
    public boolean fullscreenEnabled;
    public final TouchGestureDetector gestureDetector;
    public final View interactionView;
    public final TouchGestureHandler touchGestureHandler;

    public Fullscreen360TouchPlugin(Context context) {
        super(context, null, 0);
        InjectorContext injector = ServiceLocator2.get(getContext());
        this.$ul_mInjectionContext = new ScopedProvider2(1, injector);
        // The layout must be inflated before findView can locate the interaction view.
        setContentView(R.layout.fullscreen_360_touch_plugin);
        this.interactionView = ViewFinder.findView(this, R.id.fullscreen_360_interaction_view);
        // The listener reads gestureDetector only when a touch arrives, not at construction.
        this.interactionView.setOnTouchListener(new Fullscreen360TouchListener(this));
        this.touchGestureHandler = new TouchGestureHandler(new Fullscreen360GestureListener(this));
        this.gestureDetector = new TouchGestureDetector(context, this.touchGestureHandler, false);
    }

    @Override
    public String getLogContextTag() {
        return "Fullscreen360TouchPlugin";
    }

    @Override
    public final void onStateChanged(RichVideoPlayerParams videoDataSource, boolean nextState) {
        super.onStateChanged(videoDataSource, nextState);
        // Records fullscreen mode on each state change for the fling listener to read.
        this.fullscreenEnabled = videoDataSource.isFullscreen();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // The handler drops its reference to the unbound bus.
        this.touchGestureHandler.eventBus = null;
    }

    @Override
    public void setEventBus(EventBus4 eventBus) {
        super.setEventBus(eventBus);
        // Keeps the handler on the same bus as the plugin.
        this.touchGestureHandler.eventBus = eventBus;
    }
}
