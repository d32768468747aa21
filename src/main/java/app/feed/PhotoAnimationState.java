package app.feed;

/**
 * Where the photo viewer dialog's enter, swipe and exit animations stand: INIT until the enter
 * begins, ANIMATE_IN while it runs, ANIMATE_WAIT while the content is still loading, NORMAL once
 * shown, SWIPING_FRAME or SWIPING_IMAGE while the user drags it, ANIMATE_OUT while it leaves.
 */
public enum PhotoAnimationState {
    INIT,
    ANIMATE_IN,
    ANIMATE_WAIT,
    NORMAL,
    SWIPING_FRAME,
    SWIPING_IMAGE,
    ANIMATE_OUT;

    public static boolean isSwiping(PhotoAnimationState state) {
        return state == SWIPING_FRAME || state == SWIPING_IMAGE;
    }
}
