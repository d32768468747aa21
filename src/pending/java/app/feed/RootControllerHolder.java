/*
 * Immutable wrapper around one root controller reference; the root controller builds one around
 * itself and hands it to its SubscriptionBinder.
 */
package app.feed;

public final class RootControllerHolder {
    public final SocialPlayerRootController controller;

    public RootControllerHolder(SocialPlayerRootController socialPlayerRootController) {
        this.controller = socialPlayerRootController;
    }
}
