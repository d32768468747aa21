package app.feed;

/** Finds the word around a cursor position. */
public final class WordBoundaryFinder {
    private WordBoundaryFinder() {
    }

    /** The word that the position touches, or null; Hindi words keep their vowel signs. */
    public static TextWord findWordAt(String text, int position, int languageId) {
        int start = Math.max(0, Math.min(position, text.length()));
        int end = start;
        while (start > 0 && isWordChar(text.charAt(start - 1), languageId)) {
            start--;
        }
        while (end < text.length() && isWordChar(text.charAt(end), languageId)) {
            end++;
        }
        return start == end ? null : new TextWord(text.substring(start, end), start, end);
    }

    private static boolean isWordChar(char c, int languageId) {
        if (Character.isLetterOrDigit(c)) {
            return true;
        }
        int type = Character.getType(c);
        return languageId != Language.ENGLISH.getId()
                && (type == Character.NON_SPACING_MARK || type == Character.COMBINING_SPACING_MARK || c == '\u200d');
    }
}
