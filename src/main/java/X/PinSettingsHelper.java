package X;

import app.feed.InjectorContext;

/** The PIN settings rows' subtitles (binding 25952): a locked PIN adds its warning under the text. */
public final class PinSettingsHelper {
    public final InjectorContext injector;

    public PinSettingsHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static String withWarning(String text, String warning) {
        return text + "\n" + warning;
    }
}
