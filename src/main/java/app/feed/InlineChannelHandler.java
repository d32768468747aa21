package app.feed;

/** Readies a player of channel players for fullscreen (binding 34500) as the default kind does. */
public final class InlineChannelHandler extends InlineDefaultHandler {
}
