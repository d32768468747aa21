/*
 * Pairs an expiration dialog controller with the event handler given at construction; getHandler
 * returns that same handler, and the controller stays readable as a public field.
 */
package app.feed;

public final class ExpirationComponentInstance implements ComponentInstance {
    public final ExpirationDialogController controller;
    public final AsyncFunction2 handler;

    public ExpirationComponentInstance(
            final ExpirationDialogController controller,
            final AsyncFunction2 handler) {
        this.controller = controller;
        this.handler = handler;
    }

    @Override
    public final AsyncFunction2 getHandler() {
        return this.handler;
    }
}
