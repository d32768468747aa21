/*
 * Sets a shared alpha value from caption visibility events: 0 while captions are visible, 1
 * otherwise.
 */
package app.feed;

public final class PollAlphaSubscriber extends EventSubscriber {
    public AlphaValue alphaValue;

    public PollAlphaSubscriber(AlphaValue alphaValue) {
        this.alphaValue = alphaValue;
    }

    @Override
    public final Class getEventClass() {
        return CaptionVisibilityEvent.class;
    }

    @Override
    public final void onEvent(BusEvent event) {
        CaptionVisibilityEvent captionVisibilityEvent = (CaptionVisibilityEvent) event;
        AlphaValue alphaValue = this.alphaValue;
        // A null cast result or a null alpha field makes the event a no-op, since either may be
        // unset here.
        if (alphaValue != null && captionVisibilityEvent != null) {
            alphaValue.setValue(captionVisibilityEvent.isCaptionVisible ? 0.0F : 1.0F);
        }
    }
}
