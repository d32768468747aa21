package app.feed;

/**
 * An event carrying a subtitle language.
 */
public final class SubtitleLanguageEvent extends BaseEvent {
    public final String language;

    /**
     * The language string is stored as given.
     */
    public SubtitleLanguageEvent(String s) {
        this.language = s;
    }
}
