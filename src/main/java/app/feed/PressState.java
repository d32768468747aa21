/*
 * Mutable press flag shared by the sticker touch handler and PressAnimatorListener.
 */
package app.feed;

public final class PressState {
    public boolean pressed = false;
}
