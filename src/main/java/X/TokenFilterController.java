package X;

import app.feed.ItemSelectable;
import app.feed.TokenSection;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filters the sections of a token list by a search text: a token stays when a word of its name
 * starts with the text (any case). An empty text shows every section again.
 */
public final class TokenFilterController {
    /** Told how many tokens the filter left. */
    public interface Listener {
        void onFiltered(int count);
    }

    private final AdapterFilterTarget target;

    public TokenFilterController(AdapterFilterTarget target) {
        this.target = target;
    }

    public void filter(String text, Listener listener) {
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<TokenSection> shown = new ArrayList<>();
        int count = 0;
        for (Object section : target.adapter.allSections) {
            TokenSection tokenSection = (TokenSection) section;
            ImmutableList.Builder tokens = ImmutableList.builder();
            for (Object token : tokenSection.getTokens()) {
                if (query.isEmpty() || matches(((ItemSelectable) token).getDisplayName(), query)) {
                    tokens.add(token);
                    count++;
                }
            }
            shown.add(new TokenSection(tokenSection.title, tokens.build()));
        }
        target.adapter.showSections(shown);
        if (listener != null) {
            listener.onFiltered(count);
        }
    }

    private static boolean matches(String name, String query) {
        if (name == null) {
            return false;
        }
        for (String word : name.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (word.startsWith(query)) {
                return true;
            }
        }
        return name.toLowerCase(Locale.ROOT).startsWith(query);
    }
}
