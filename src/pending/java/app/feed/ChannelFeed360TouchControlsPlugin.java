/*
 * Touch-enabled variant of the channel feed inline video controls that forwards touches to a
 * TouchControlsHandler and coordinates with the parent's touch interception. setEventBus attaches
 * the handler's gesture listener to the bus and onPausePlugins detaches it, so gestures reach a
 * bus only between those two calls.
 */
package app.feed;

import android.content.Context;
import android.view.MotionEvent;

import com.facebook.lasso.R;

public final class ChannelFeed360TouchControlsPlugin extends ChannelFeedInlineVideoControlsPlugin {
    public ScopedProvider2 injectionHolder;
    public TouchControlsHandler touchHandler;

    public ChannelFeed360TouchControlsPlugin(Context context) {
        super(context, null, 0);
        InjectorContext injector = ServiceLocator2.get(getContext());
        this.injectionHolder = new ScopedProvider2(1, injector);
        this.touchHandler = new TouchControlsHandler(context, this, true);
    }

    @Override
    public final void onPausePlugins() {
        super.onPausePlugins();
        this.touchHandler.gestureListener.eventBus = null;
    }

    @Override
    public int getContentView() {
        return R.layout.channel_feed_360_touch_controls_plugin;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN: when touch is enabled, the parent is asked not to intercept, so
        // the rest of the gesture stays with this view.
        if (motionEvent.getAction() == 0 && this.touchHandler.isTouchEnabled()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean onTouchEvent = this.touchHandler.onTouchEvent(motionEvent);
        // On an ACTION_MOVE (2) that the handler did not consume, the parent is allowed to
        // intercept again, for example to scroll the feed.
        if (!onTouchEvent && motionEvent.getAction() == 2) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return onTouchEvent;
    }

    @Override
    public void setEventBus(EventBus4 eventBus4) {
        super.setEventBus(eventBus4);
        this.touchHandler.gestureListener.eventBus = eventBus4;
    }
}
