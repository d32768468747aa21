/*
 * Reads a raw Latin-to-Devanagari table once per process into static tables that every instance
 * shares, and transliterates Latin text with them. The constructor calls load, which reads the
 * file under a lock. A line starting with "#" may carry a version number. A "V" line gives a
 * vowel's independent form, its sign after a consonant mid-word and its sign at word end. A "C"
 * line gives a consonant. getLetters and transliterate read the static tables, so an instance must
 * have been constructed first; the version is also stored in the keyboard settings for Hindi.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Latin-to-Devanagari table of res/raw/hindi_transliteration.txt, and transliteration of a
 * Latin word by it: the longest Latin match first, a vowel after a consonant as its vowel sign,
 * two consonants joined by the virama.
 */
public final class DictionaryLoader {
    /**
     * Joins two consecutive consonants in transliterate and is the last letter getLetters returns.
     */
    public static final char VIRAMA = '\u094d';
    private static final Object LOCK = new Object();
    /**
     * Maps a Latin key to its independent vowel, its sign mid-word and its sign at word end; a "-"
     * in the file becomes "".
     */
    private static Map<String, String[]> vowels;
    private static Map<String, String> consonants;
    /**
     * Latin keys in file order, which getLetters follows; a key repeated in the file is listed
     * again, while the maps keep its last entry.
     */
    private static List<String> keys;
    private static int version;
    /**
     * Length of the longest Latin key; it bounds the match window in transliterate.
     */
    private static int longest;

    public DictionaryLoader(InjectorContext injector) {
        load(AppContextProvider.getContext(injector));
    }

    private static void load(Context context) {
        synchronized (LOCK) {
            // vowels is non-null only after a complete read, so every later constructor returns
            // here without reading the file again.
            if (vowels != null) {
                return;
            }
            Map<String, String[]> vowelTable = new HashMap<>();
            Map<String, String> consonantTable = new HashMap<>();
            List<String> keyOrder = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.hindi_transliteration), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("#")) {
                        int at = line.indexOf("version ");
                        if (at >= 0) {
                            // Takes the text after "version " and cuts it at the first non-digit,
                            // e.g. "# table version 3 beta" gives "3 beta", then "3".
                            version = Integer.parseInt(line.substring(at + 8).replaceAll("\\D.*", ""));
                        }
                        continue;
                    }
                    String[] parts = line.trim().split(" ");
                    if (parts.length >= 3 && parts[0].equals("V")) {
                        vowelTable.put(parts[1], new String[]{parts[2], dash(parts[3]), dash(parts[4])});
                    } else if (parts.length >= 3 && parts[0].equals("C")) {
                        consonantTable.put(parts[1], parts[2]);
                    } else {
                        continue;
                    }
                    // Reached for vowel and consonant lines only; other lines skip it through the
                    // continue.
                    keyOrder.add(parts[1]);
                    longest = Math.max(longest, parts[1].length());
                }
            } catch (IOException e) {
                // A read failure becomes unchecked, so the constructor that triggered the load
                // fails.
                throw new IllegalStateException("transliteration table", e);
            }
            consonants = consonantTable;
            keys = keyOrder;
            // The check at the start of load tests vowels, so it is assigned after the other
            // tables.
            vowels = vowelTable;
            KeyboardSettings.create(ServiceLocator2.get(context)).setVersion(Language.HINDI.getId(), version);
        }
    }

    /**
     * "-" marks a missing form; the empty string adds nothing in transliterate and is skipped by
     * getLetters.
     */
    private static String dash(String sign) {
        return sign.equals("-") ? "" : sign;
    }

    public int getVersion() {
        return version;
    }

    /** The table's letters for a keyboard: independent vowels, consonants, then vowel signs. */
    public List<String> getLetters() {
        // Letters keep first-seen key order without duplicates; vowel signs gather separately and
        // go after them, then the virama.
        List<String> letters = new ArrayList<>();
        List<String> signs = new ArrayList<>();
        for (String key : keys) {
            String[] vowel = vowels.get(key);
            String letter = vowel != null ? vowel[0] : consonants.get(key);
            if (!letters.contains(letter)) {
                letters.add(letter);
            }
            if (vowel != null && !vowel[1].isEmpty() && !signs.contains(vowel[1])) {
                signs.add(vowel[1]);
            }
        }
        letters.addAll(signs);
        letters.add(String.valueOf(VIRAMA));
        return letters;
    }

    /** The Devanagari spelling of a Latin word; characters the table lacks are kept as they are. */
    public String transliterate(String latin) {
        StringBuilder out = new StringBuilder();
        // True while the last output was a consonant with no vowel yet: the next vowel takes its
        // sign form, and the next consonant needs a virama.
        boolean afterConsonant = false;
        int i = 0;
        while (i < latin.length()) {
            String match = null;
            // Greedy match, longest first, from min(longest, remaining) down to 1, trying the
            // exact case before lower case; with keys "k" and "kh", "kha" matches "kh" before "k".
            for (int length = Math.min(longest, latin.length() - i); length > 0 && match == null; length--) {
                String part = latin.substring(i, i + length);
                if (vowels.containsKey(part) || consonants.containsKey(part)) {
                    match = part;
                } else if (vowels.containsKey(part.toLowerCase()) || consonants.containsKey(part.toLowerCase())) {
                    match = part.toLowerCase();
                }
            }
            // An unmatched character is copied, and the next vowel is written in its independent
            // form.
            if (match == null) {
                out.append(latin.charAt(i++));
                afterConsonant = false;
                continue;
            }
            i += match.length();
            String[] vowel = vowels.get(match);
            if (vowel != null) {
                // For "ka", "a" follows a consonant and ends the word (i equals the length), so it
                // takes the word-end form vowel[2]; mid-word it would take vowel[1].
                out.append(afterConsonant ? (i == latin.length() ? vowel[2] : vowel[1]) : vowel[0]);
                afterConsonant = false;
            } else {
                // Two consonants in a row, as in "kt", give k, virama, t.
                if (afterConsonant) {
                    out.append(VIRAMA);
                }
                out.append(consonants.get(match));
                afterConsonant = true;
            }
        }
        return out.toString();
    }
}
