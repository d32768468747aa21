/*
 * Maps sections to adapter positions offset by six; SUGGESTIONS is 7.
 */
package app.feed;

public enum SuggestionSection {
    GROUP_SUGGESTIONS,
    SUGGESTIONS,
    ALL_FRIENDS;

    public static final int HARD_CODED_SECTIONS_START = 6;

    public int getSectionPosition() {
        return ordinal() + HARD_CODED_SECTIONS_START;
    }
}
