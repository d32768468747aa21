/*
 * Filters the adapter's token sections against the typed text and passes the result to the adapter
 * on the UI thread. adapter must be set before filterTokens runs. Each section keeps its title and
 * its token order, and a section that the filter empties is still passed on, now empty.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The token filter of a typeahead adapter: filterTokens keeps, in each of the adapter's sections,
 * the tokens whose name holds the typed text (any case, in the settings' locale); empty text
 * shows every token.
 */
public final class DataLoader {
    public final Settings2 settings;
    public final GlobalServices uiThread;
    public final Logger3 logger;
    public final SessionManager sessionManager;
    public TokenAdapter2 adapter;

    public DataLoader(Settings2 settings, GlobalServices uiThread, Logger3 logger, SessionManager sessionManager) {
        this.settings = settings;
        this.uiThread = uiThread;
        this.logger = logger;
        this.sessionManager = sessionManager;
    }

    public void filterTokens(CharSequence text) {
        Locale locale = settings.getSearchLocale();
        // No text counts as an empty query. The text is trimmed and lowercased in the search
        // locale, so " Ann " becomes "ann", which matches the name "Joanna".
        String query = text == null ? "" : text.toString().trim().toLowerCase(locale);
        List<TokenSection> shown = new ArrayList<>();
        int count = 0;
        for (Object section : adapter.allSections) {
            TokenSection tokenSection = (TokenSection) section;
            ImmutableList.Builder<Object> kept = ImmutableList.builder();
            for (Object token : tokenSection.getTokens()) {
                String name = ((ItemSelectable) token).getDisplayName();
                // A token with no display name appears only while the query is empty.
                if (query.isEmpty() || (name != null && name.toLowerCase(locale).contains(query))) {
                    kept.add(token);
                    count++;
                }
            }
            shown.add(new TokenSection(tokenSection.title, kept.build()));
        }
        logger.debug("DataLoader", "\"" + query + "\": " + count + " tokens");
        // The sections are built entirely on the calling thread; only the hand-off runs on the UI
        // thread, and the list is never changed after it is posted.
        uiThread.runOnUiThread(() -> adapter.showSections(shown));
    }
}
