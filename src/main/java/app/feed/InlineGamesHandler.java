package app.feed;

/** Readies a player of games videos watched in canvas for fullscreen (binding 34358) as the default kind does. */
public final class InlineGamesHandler extends InlineDefaultHandler {
}
