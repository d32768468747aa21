package app.feed;

/**
 * An event signaling the subtitle language's on/off state.
 */
public final class SubtitleEnabledEvent extends BaseEvent {
    public final boolean enabled;
    public final String language;

    /**
     * z is the on/off flag for the given language.
     */
    public SubtitleEnabledEvent(String language, boolean z) {
        this.language = language;
        this.enabled = z;
    }
}
