/*
 * Holds a touch service reference along with a pointer position and an active flag that starts
 * true.
 */
package app.feed;

public final class TapGestureState {
    public final TouchService touchService;
    public float pointerX;
    public float pointerY;
    public boolean active;

    public TapGestureState(TouchService touchService) {
        this.touchService = touchService;
        this.active = true;
    }
}
