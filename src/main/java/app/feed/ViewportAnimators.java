package app.feed;

/** The pan, tilt and zoom animations of one viewport controller. */
public final class ViewportAnimators {
    public final Object panAnimation;
    public final Object tiltAnimation;
    public final Object zoomAnimation;

    public ViewportAnimators(ViewportController controller) {
        this.panAnimation = new ViewportAnimation(controller, 0);
        this.tiltAnimation = new ViewportAnimation(controller, 1);
        this.zoomAnimation = new ViewportAnimation(controller, 2);
    }
}
