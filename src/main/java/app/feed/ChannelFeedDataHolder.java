/*
 * Wraps a single ScopedProvider2, built from the constant 1 and the injector context passed to the
 * constructor.
 */
package app.feed;

public final class ChannelFeedDataHolder {
    public ScopedProvider2 provider;

    public ChannelFeedDataHolder(InjectorContext injectorThreadStack) {
        this.provider = new ScopedProvider2(1, injectorThreadStack);
    }
}
