package app.feed;

/** The confirmation flow's prompts (which contact point to ask the user to confirm). Nothing of the built code calls it beyond its creation yet. */
public final class ConfirmationPromptHelper {
    public ConfirmationPromptHelper(InjectorContext injector) {
    }
}
