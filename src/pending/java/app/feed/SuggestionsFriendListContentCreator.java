/*
 * Supplies section content for the suggestions list. createContent starts a fresh
 * SuggestionsFriendListSectionBuilder around a new AllFriendListSection and sets the feed data,
 * header flag and listener from this object and its controller. It then applies the event's props
 * and fetches two services from the controller's context for the data state and header props. Each
 * field that is set is followed by its flag bit, and checkRequiredProps verifies all five before
 * the section is returned.
 */
package app.feed;

public final class SuggestionsFriendListContentCreator implements ComponentFactory8 {
    public final ComposerCallbackArg contentState;
    public final AllFriendListSectionController sectionController;

    public SuggestionsFriendListContentCreator(AllFriendListSectionController allFriendListSectionController, ComposerCallbackArg composerCallbackArg) {
        this.sectionController = allFriendListSectionController;
        this.contentState = composerCallbackArg;
    }

    @Override
    public final Section createContent(ComponentContext3 componentContext3, ComponentEvent componentEvent) {
        SuggestionsFriendListSectionBuilder suggestionsFriendListSectionBuilder = new SuggestionsFriendListSectionBuilder();
        // reset ties the builder to this context and the new section, so every assignment below
        // lands in that section.
        SuggestionsFriendListSectionBuilder.reset(suggestionsFriendListSectionBuilder, componentContext3, new AllFriendListSection(componentContext3.androidContext));
        suggestionsFriendListSectionBuilder.section.feedData = this.contentState;
        suggestionsFriendListSectionBuilder.setFlags.set(2);
        suggestionsFriendListSectionBuilder.section.showHeader = this.sectionController.showHeader;
        suggestionsFriendListSectionBuilder.setFlags.set(3);
        suggestionsFriendListSectionBuilder.section.listener = this.sectionController.contentListener;
        suggestionsFriendListSectionBuilder.setFlags.set(4);
        // The two service-backed props are written after applyProps, so they are the last values
        // set before the check.
        suggestionsFriendListSectionBuilder.applyProps(componentEvent);
        suggestionsFriendListSectionBuilder.section.dataState = (FriendListTtrcTracker) ServiceLocator2.getService(4, 25707, this.sectionController.context);
        suggestionsFriendListSectionBuilder.setFlags.set(1);
        suggestionsFriendListSectionBuilder.section.headerProps = (FriendListComponent) ServiceLocator2.getService(2, 25706, this.sectionController.context);
        suggestionsFriendListSectionBuilder.setFlags.set(0);
        ComponentBuilder2.checkRequiredProps(5, suggestionsFriendListSectionBuilder.setFlags, suggestionsFriendListSectionBuilder.propertyNames);
        return suggestionsFriendListSectionBuilder.section;
    }
}
