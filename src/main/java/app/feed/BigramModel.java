package app.feed;

import com.facebook.transliteration.bigram.hindi.HindiBigramModelDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The bigram model of a language: the counts loaded into index (SuggestionPresenter), plus the
 * words the user chose over a suggestion, and the words it predicts from them.
 */
public final class BigramModel {
    public final HindiBigramModelDownloader downloader;
    public final ErrorReporter2 errorReporter;
    public int sizeIndex;
    public int rootFieldValue;
    public volatile BigramIndex index;
    public int version;
    private final Map<String, Integer> learned = new HashMap<>();

    public BigramModel(HindiBigramModelDownloader downloader, ErrorReporter2 errorReporter) {
        this.downloader = downloader;
        this.errorReporter = errorReporter;
    }

    /** Counts a word the user chose; returns its new count among the chosen words. */
    public synchronized int learn(String word) {
        int count = learned.getOrDefault(word, 0) + 1;
        learned.put(word, count);
        return count;
    }

    /**
     * Up to limit words that start with prefix ("" for any), the likeliest after previous first:
     * the bigram count, then the words the user chose, then the word's own count.
     */
    public synchronized List<String> predict(String previous, String prefix, int limit) {
        List<String> candidates = new ArrayList<>();
        BigramIndex counts = index;
        if (counts != null) {
            for (String word : counts.getWords()) {
                if (!word.equals("<s>") && word.startsWith(prefix) && !word.equals(prefix)) {
                    candidates.add(word);
                }
            }
        }
        for (String word : learned.keySet()) {
            if (word.startsWith(prefix) && !word.equals(prefix) && !candidates.contains(word)) {
                candidates.add(word);
            }
        }
        candidates.sort((a, b) -> {
            int byBigram = Integer.compare(bigram(counts, previous, b), bigram(counts, previous, a));
            if (byBigram != 0) {
                return byBigram;
            }
            int byLearned = Integer.compare(learned.getOrDefault(b, 0), learned.getOrDefault(a, 0));
            return byLearned != 0 ? byLearned
                    : Integer.compare(counts != null ? counts.count(b) : 0, counts != null ? counts.count(a) : 0);
        });
        return candidates.subList(0, Math.min(limit, candidates.size()));
    }

    private static int bigram(BigramIndex counts, String previous, String next) {
        return counts != null ? counts.count(previous, next) : 0;
    }
}
