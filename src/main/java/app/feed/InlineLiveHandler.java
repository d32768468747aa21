package app.feed;

/** Readies a player of live videos for fullscreen (binding 34360) as the default kind does. */
public final class InlineLiveHandler extends InlineDefaultHandler {
}
