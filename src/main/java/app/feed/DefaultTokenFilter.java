package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Narrows a sectioned token list to the tokens that its typeahead handler keeps for the query. */
public final class DefaultTokenFilter {
    public TextInputHandler handler;
    public TokenAdapter2 adapter;
    private String query = "";

    public void setQuery(String query) {
        this.query = query == null ? "" : query;
        apply();
    }

    /** Shows every section again with only the kept tokens; an empty query keeps all. */
    public void apply() {
        handler.onTextChanged(query);
        List<TokenSection> shown = new ArrayList<>();
        for (Object section : adapter.allSections) {
            TokenSection tokenSection = (TokenSection) section;
            if (query.isEmpty()) {
                shown.add(tokenSection);
                continue;
            }
            ImmutableList.Builder tokens = ImmutableList.builder();
            for (Object token : tokenSection.getTokens()) {
                if (handler.onItemSelected((ItemSelectable) token)) {
                    tokens.add(token);
                }
            }
            shown.add(new TokenSection(tokenSection.title, tokens.build()));
        }
        adapter.showSections(shown);
    }
}
