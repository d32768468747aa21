package app.feed;

/** How the viewer turns a 360 video: by dragging and by moving the phone, or by dragging only. */
public enum InteractionMode {
    DRAG_AND_MOTION,
    DRAG_ONLY
}
