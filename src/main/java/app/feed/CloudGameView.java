/*
 * Puts itself into a container as its bottom child, filling the container's width, and measures
 * its height as that width times a fixed ratio; release detaches it and stops its handler thread.
 */
package app.feed;

import android.content.Context;
import android.os.HandlerThread;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.UUID;

/** The native player's surface for a cloud game, in the screen's content at the given height ratio. */
public final class CloudGameView extends FrameLayout {
    public final ViewGroup container;
    public final ScopedProvider2 scopedProvider;
    public final HandlerThread handlerThread = new HandlerThread("cloud_game");
    public final String launchId = UUID.randomUUID().toString();
    public final float heightRatio;
    public GameEventListener callback;
    public GameHandler gameHandler;
    public boolean touchEnabled;
    public boolean gameStarted;
    public long lastTouchTime;

    public CloudGameView(Context context, ViewGroup container, Float heightRatio) {
        super(context);
        this.container = container;
        this.heightRatio = heightRatio;
        this.scopedProvider = new ScopedProvider2(6, ServiceLocator2.get(context));
        // Index 0 places the view beneath the container's other children.
        container.addView(this, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is forced to width times heightRatio, truncated: width 1080 at ratio 0.5625 gives
        // 607.5, so 607 pixels.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * heightRatio), MeasureSpec.EXACTLY));
    }

    public void release() {
        gameStarted = false;
        // quitSafely lets messages already due run before the looper stops.
        handlerThread.quitSafely();
        container.removeView(this);
    }
}
