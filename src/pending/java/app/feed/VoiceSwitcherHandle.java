/*
 * Holds a tipping button controller reference; the class has no other state or behavior.
 */
package app.feed;

public final class VoiceSwitcherHandle {
    public final FacecastTippingButtonController controller;

    public VoiceSwitcherHandle(FacecastTippingButtonController tippingButtonController) {
        this.controller = tippingButtonController;
    }
}
