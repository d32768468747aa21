package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.transliteration.bigram.hindi.HindiBigramModelDownloader;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The suggestion engine of one keyboard: Latin words transliterated by the table of DictionaryLoader,
 * completions and next words from the bigram model, and the words the user chose instead.
 */
public final class BigramSession {
    public static final int MAX_SUGGESTIONS = 8;
    public final PredictorState state;
    public final BigramModel model;
    public final boolean preload;
    public final ExecutorService backgroundExecutor;
    public final ListeningExecutorService executor;
    public final DictionaryLoader dictionary;

    public BigramSession(APAProviderShape0S0000000 provider, boolean preload, Integer languageId) {
        this.state = new PredictorState(languageId.intValue());
        this.model = new BigramModel(HindiBigramModelDownloader.A00(provider), ErrorReporterFactory.getInstance(provider));
        this.preload = preload;
        this.backgroundExecutor = ExecutorProvider.getBackgroundExecutor(provider);
        this.executor = MoreExecutors.listeningDecorator(backgroundExecutor);
        this.dictionary = new DictionaryLoader(provider);
    }

    /**
     * The suggestions for word, typed after the text before it. A Latin word comes first as typed,
     * then its transliteration (the default pick), then the model's words that start with it; a
     * word in the script comes first, then its completions. With no word, the words that follow
     * the text's last word, while prediction is on.
     */
    public ImmutableList<String> suggest(String word, String textBefore) {
        String previous = lastWord(textBefore);
        List<String> suggestions = new ArrayList<>();
        if (word.isEmpty()) {
            if (state.enabled) {
                suggestions.addAll(model.predict(previous, "", MAX_SUGGESTIONS));
            }
            return ImmutableList.copyOf(suggestions);
        }
        suggestions.add(word);
        String script = isLatin(word) ? dictionary.transliterate(word) : word;
        if (!script.equals(word)) {
            suggestions.add(script);
        }
        for (String completion : model.predict(previous, script, MAX_SUGGESTIONS - suggestions.size())) {
            if (!suggestions.contains(completion)) {
                suggestions.add(completion);
            }
        }
        return ImmutableList.copyOf(suggestions);
    }

    public static boolean isLatin(String word) {
        for (int i = 0; i < word.length(); i++) {
            if (word.charAt(i) < 0x80 && Character.isLetter(word.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static String lastWord(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "<s>";
        }
        String[] words = text.trim().split("[\\s.,!?;:\u0964]+");
        return words.length == 0 || text.trim().matches(".*[.!?\u0964]$") ? "<s>" : words[words.length - 1];
    }
}
