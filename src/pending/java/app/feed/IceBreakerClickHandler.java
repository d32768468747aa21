/*
 * Bundles an ice-breaker attachment with the listener and component context it was built with, so
 * that a later click can reach all three.
 */
package app.feed;

public final class IceBreakerClickHandler {
    public final IceBreakerAttachment attachment;
    public final MessagingActionListener callbacks;
    public final ComponentContext context;

    public IceBreakerClickHandler(IceBreakerAttachment iceBreakerAttachment, MessagingActionListener messagingActionListener, ComponentContext componentContext) {
        this.attachment = iceBreakerAttachment;
        this.callbacks = messagingActionListener;
        this.context = componentContext;
    }
}
