/*
 * Two transition styles; getAnimationIds handles MODAL separately and treats PUSH otherwise.
 */
package app.feed;

public enum TransitionMode {
    PUSH,
    MODAL
}
