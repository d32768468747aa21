package app.feed;

/** The names of the composer's client events, by their numbers (Constants, ComponentTypes). */
public final class ComposerEventTypes {
    private ComposerEventTypes() {
    }

    public static String getEventName(Integer type) {
        switch (type) {
            case 0:
                return "composer_retry";
            case 1:
                return "composer_start";
            case 2:
                return "composer_album_selected";
            case 3:
                return "composer_album_unselected";
            default:
                throw new IllegalArgumentException("No composer event " + type);
        }
    }
}
