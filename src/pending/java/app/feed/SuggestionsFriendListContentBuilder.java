/*
 * Builder for SuggestionsFriendListContentProps that tracks which required props have been set;
 * profileId is the only one listed.
 */
package app.feed;

import java.util.BitSet;

public final class SuggestionsFriendListContentBuilder extends ComponentBuilder3 {
    public ComponentContext4 componentContext;
    public SuggestionsFriendListContentProps props;
    public final String[] requiredPropNames = {"profileId"};
    public final BitSet setPropFlags = new BitSet(1);

    /**
     * init must run before any prop is assigned. It binds the context and props object and clears
     * setPropFlags, so a reused builder starts with no props marked.
     */
    public static void init(SuggestionsFriendListContentBuilder suggestionsFriendListContentBuilder, ComponentContext4 componentContext4, SuggestionsFriendListContentProps suggestionsFriendListContentProps) {
        suggestionsFriendListContentBuilder.superInitBuilder(componentContext4, suggestionsFriendListContentProps);
        suggestionsFriendListContentBuilder.props = suggestionsFriendListContentProps;
        suggestionsFriendListContentBuilder.componentContext = componentContext4;
        suggestionsFriendListContentBuilder.setPropFlags.clear();
    }

    // Lets the static init reach the superclass implementation.
    private void superInitBuilder(ComponentContext4 componentContext4, Component3 component) {
        super.initBuilder(componentContext4, component);
    }
}
