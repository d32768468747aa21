package app.feed;

/** The confirmation flow's shared view setup. Nothing of the built code calls it beyond its creation yet. */
public final class ConfirmationUiHelper {
    public ConfirmationUiHelper(InjectorContext injector) {
    }
}
