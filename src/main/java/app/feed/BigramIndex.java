package app.feed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The counts of the bigram model's flat table (see build/hindi_bigram_model.py): field 4 the words,
 * field 6 each word's count, field 10 (previous, next, count) triples. They are read on the first
 * question (or by BigramWarmupTask ahead of it).
 */
public final class BigramIndex {
    private final FlatTable table;
    private List<String> words;
    private final Map<String, Integer> counts = new HashMap<>();
    private final Map<String, Map<String, Integer>> following = new HashMap<>();

    public BigramIndex(FlatTable table) {
        this.table = table;
    }

    public synchronized void warm() {
        if (words != null) {
            return;
        }
        List<String> read = new ArrayList<>();
        int wordsField = table.offset(4);
        int wordCount = wordsField != 0 ? table.vectorLength(wordsField) : 0;
        for (int i = 0; i < wordCount; i++) {
            read.add(table.string(table.vector(wordsField) + i * 4));
        }
        int countsField = table.offset(6);
        for (int i = 0; countsField != 0 && i < table.vectorLength(countsField); i++) {
            counts.put(read.get(i), table.buffer.getInt(table.vector(countsField) + i * 4));
        }
        int pairsField = table.offset(10);
        int pairs = pairsField != 0 ? table.vectorLength(pairsField) / 3 : 0;
        for (int i = 0; i < pairs; i++) {
            int at = table.vector(pairsField) + i * 12;
            String previous = read.get(table.buffer.getInt(at));
            following.computeIfAbsent(previous, k -> new HashMap<>())
                    .put(read.get(table.buffer.getInt(at + 4)), table.buffer.getInt(at + 8));
        }
        words = read;
    }

    public synchronized List<String> getWords() {
        warm();
        return words;
    }

    public synchronized int count(String word) {
        warm();
        Integer count = counts.get(word);
        return count != null ? count : 0;
    }

    /** How often next followed previous ("<s>" for the start of a sentence). */
    public synchronized int count(String previous, String next) {
        warm();
        Map<String, Integer> after = following.get(previous);
        Integer count = after != null ? after.get(next) : null;
        return count != null ? count : 0;
    }
}
