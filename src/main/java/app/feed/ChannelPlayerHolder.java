package app.feed;

/** Keeps the channel player, made once with the injector it is given (binding 41029). */
public final class ChannelPlayerHolder {
    public final InjectorContext playerProvider;
    public ChannelPlayer target;

    public ChannelPlayerHolder(InjectorContext playerProvider) {
        this.playerProvider = playerProvider;
    }
}
