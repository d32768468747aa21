package app.feed;

/** The analytics event names of the transliteration screen, by their codes. */
public final class LogEventFactory {
    private static final String[] NAMES = {
            "transliteration_cancel", "transliteration_open", "transliteration_keyboard_language", "transliteration_prediction"};

    private LogEventFactory() {
    }

    public static String create(Integer code) {
        return NAMES[code.intValue()];
    }
}
