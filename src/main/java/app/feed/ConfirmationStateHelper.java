package app.feed;

/** The confirmation flow's state kept between its screens. Nothing of the built code calls it beyond its creation yet. */
public final class ConfirmationStateHelper {
    public ConfirmationStateHelper(InjectorContext injector) {
    }
}
