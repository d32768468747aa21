package app.feed;

/**
 * The keyboard languages: English (Latin letters) and Hindi, the one script the keyboard types and
 * transliterates Latin text into.
 */
public enum Language {
    ENGLISH(1, "en", "A", "English", false),
    HINDI(2, "hi", "\u0905", "\u0939\u093f\u0928\u094d\u0926\u0940", true);

    private final int id;
    private final String code;
    private final String displayCode;
    private final String displayName;
    private final boolean transliterates;

    Language(int id, String code, String displayCode, String displayName, boolean transliterates) {
        this.id = id;
        this.code = code;
        this.displayCode = displayCode;
        this.displayName = displayName;
        this.transliterates = transliterates;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    /** The short label of the language on the keyboard toggle ("A to \u0905"). */
    public String getDisplayCode() {
        return displayCode;
    }

    public boolean supportsTransliteration() {
        return transliterates;
    }

    /** The language's name in its own script. */
    public static String getDisplayName(Language language) {
        return language.displayName;
    }
}
