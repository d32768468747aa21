/*
 * Marker class implementing CallerContextable; CallerContext.A04 builds the suggestion card's
 * caller context from it.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContextable;

public final class DiscoverSuggestionHScrollCallerContext implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.groups.tab.ui.suggestionscroll.suggestionhscroll.GroupsTabDiscoverSuggestionHScrollItemSpec";
}
