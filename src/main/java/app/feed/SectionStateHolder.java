/*
 * Holds a fragment reference and an insertion-ordered state map keyed by section, empty at
 * construction.
 */
package app.feed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SectionStateHolder {

    public final FriendSuggestionsAndSelectorFragment fragment;

    public final Map stateByKey;

    public SectionStateHolder(FriendSuggestionsAndSelectorFragment fragment) {
        this.fragment = fragment;

        this.stateByKey = new LinkedHashMap();
    }
}
