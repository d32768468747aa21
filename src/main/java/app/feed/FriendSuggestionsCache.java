/*
 * Holds the last suggestion groups and friend suggestions, each with the clock time it was stored,
 * shared between runners.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class FriendSuggestionsCache {
    public static SingletonHolder sCacheHolder;

    public final MillisClock clock = SystemClock2.instance;
    public ImmutableList suggestionGroups;
    public ImmutableList friendSuggestions;
    public long suggestionGroupsTime;
    public long friendSuggestionsTime;
}
