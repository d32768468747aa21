package app.feed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WordBoundaryFinder {
    public static SparseArray<Pattern> separatorPatterns;
    public static SparseArray<Pattern> letterPatterns;

    static {
        WordBoundaryFinder.letterPatterns = new SparseArray();
        WordBoundaryFinder.separatorPatterns = new SparseArray();
        SparseArray<Pattern> letterPatterns = WordBoundaryFinder.letterPatterns;
        int id = Language.HINDI.getId();
        letterPatterns.put(id, Pattern.compile("[" + "\\u0900-\\u097F" + "]+"));
        WordBoundaryFinder.separatorPatterns.put(Language.HINDI.getId(), Pattern.compile(("((?<=[^").concat("\\u0900-\\u097F").concat("])|(?=[^").concat("\\u0900-\\u097F").concat("]))")));
        letterPatterns = WordBoundaryFinder.letterPatterns;
        id = Language.ENGLISH.getId();
        letterPatterns.put(id, Pattern.compile("[" + "a-zA-Z" + "]+"));
        WordBoundaryFinder.separatorPatterns.put(Language.ENGLISH.getId(), Pattern.compile(("((?<=[^" + "a-zA-Z" + "])|(?=[^" + "a-zA-Z" + "]))")));
    }

    public static TextWord findWordAt(final String s, final int n, final int key) {
        final int length = ConnectivityUtils.getLength(s);
        if (length == 0) {
            return null;
        }
        // n may equal the length, which means the cursor is at the end of the text.
        if (n > length) {
            throw new IndexOutOfBoundsException();
        }
        final Pattern pattern = WordBoundaryFinder.separatorPatterns.get(key);
        if (pattern == null) {
            return null;
        }
        final String[] split = pattern.split(s);
        final int length2 = split.length;
        final ArrayList<TextWord> list = new ArrayList<>(length2);
        int n2 = 0;
        for (int i = 0; i < length2; ++i) {
            final String s2 = split[i];
            // Offsets accumulate piece by piece: in "hi, yo" the pieces span 0-2, 2-3, 3-4 and
            // 4-6.
            final int n3 = s2.length() + n2;
            final TextWord textWord = new TextWord(s2, n2, n3);
            list.add(textWord);
            if (n >= n2 && n < n3) {
                final Matcher matcher = matcherFor(s2, key);
                if (matcher.matches()) {
                    return textWord;
                }
                // The position sits on a separator; fall back to the word right before it
                if (i <= 0 || !matcherFor(split[i - 1], key).matches()) {
                    // In "hi, yo", index 2 on "," returns "hi", while index 3 on the space returns
                    // null because the piece before it is ",".
                    return null;
                }
                return list.get(list.size() - 2);
            }
            n2 = n3;
        }
        // Every index below the summed piece lengths has already returned inside the loop, so only
        // n equal to the length is expected here; it resolves to the last piece if that piece is
        // letters, so index 6 gives "yo".
        if (n != length) {
            throw new IllegalStateException();
        }
        if (!matcherFor(split[length2 - 1], key).matches()) {
            return null;
        }
        return list.get(list.size() - 1);
    }

    public static Matcher matcherFor(final String input, final int key) {
        final Pattern pattern = WordBoundaryFinder.letterPatterns.get(key);
        if (pattern == null) {
            // Both maps hold the same two languages, so findWordAt gets here only after its
            // separator lookup has succeeded.
            throw new IllegalStateException();
        }
        return pattern.matcher(input);
    }
}
