package app.feed;

import android.content.Context;

/**
 * Turns a 360 video's viewport: the direction it looks (yaw, pitch), its field of view and how the
 * frames are laid out. A listener in feed is asked for the view's top once a frame is drawn.
 */
public class ViewportController {
    /** Pitch stays within straight down and straight up. */
    static final float MAX_PITCH = 90f;

    public final Context context;
    public ViewportListener listener;
    public boolean drawOverlayScheduled;
    public int scheduledFrameCount;
    /** The top of the view on screen, as the listener's plugin last found it. */
    public int viewTop;
    public boolean guideEntered;
    public boolean tiltEnabled = true;
    public int renderMode;
    public float yaw;
    public float pitch;
    public float fov;
    private float initialYaw;
    private float initialPitch;
    private final ViewportState state = new ViewportState();

    public ViewportController(Context context) {
        this.context = context;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setFieldOfView(float fov) {
        this.fov = fov;
    }

    /** The direction the video starts at; reset turns back to it. */
    public void setYawPitch(float yaw, float pitch) {
        this.initialYaw = yaw;
        this.initialPitch = pitch;
        lookAt(yaw, pitch);
    }

    /** The guided tour's keyframe turns the view, pitch only while tilt is on. */
    public void setKeyframeRotation(float yaw, float pitch) {
        lookAt(yaw, tiltEnabled ? pitch : this.pitch);
    }

    public void setTiltEnabled(boolean tiltEnabled) {
        this.tiltEnabled = tiltEnabled;
        if (!tiltEnabled) {
            pitch = 0f;
        }
    }

    public void reset() {
        lookAt(initialYaw, initialPitch);
    }

    /** The viewport now; the same instance is filled on each call. */
    public ViewportState snapshot() {
        state.yaw = yaw;
        state.pitch = pitch;
        state.fov = fov;
        state.guideEntered = guideEntered;
        return state;
    }

    public void lookAt(float yaw, float pitch) {
        this.yaw = ((yaw % 360f) + 360f) % 360f;
        this.pitch = Math.max(-MAX_PITCH, Math.min(MAX_PITCH, pitch));
        if (listener != null && !drawOverlayScheduled) {
            drawOverlayScheduled = true;
            scheduledFrameCount++;
            listener.getViewTop();
        }
    }
}
