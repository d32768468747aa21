package app.feed;

/** Where a 360 video's viewport looks (yaw and pitch in degrees), its field of view, and whether the guide leads it. */
public final class ViewportState {
    public float yaw;
    public float pitch;
    public float fov;
    public boolean guideEntered;

    public void copyFrom(ViewportState other) {
        this.yaw = other.yaw;
        this.pitch = other.pitch;
        this.fov = other.fov;
        this.guideEntered = other.guideEntered;
    }
}
