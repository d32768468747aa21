/*
 * Builds the section content for a friend list from a controller and a content-state argument.
 * Each createContent call makes a fresh builder around a new FriendListContentSection, copies the
 * state, header flag and content listener into it, applies the event's props, and then pulls two
 * services from the controller's context. Every assignment is paired with a bit in setFlags, so
 * checkRequiredProps can confirm that all five required props were set before the section is
 * returned.
 */
package app.feed;

public final class AllFriendListContentCreator implements ComponentFactory8 {
    public final ComposerCallbackArg contentState;
    public final AllFriendListSectionController sectionController;

    public AllFriendListContentCreator(AllFriendListSectionController allFriendListSectionController, ComposerCallbackArg composerCallbackArg) {
        this.sectionController = allFriendListSectionController;
        this.contentState = composerCallbackArg;
    }

    @Override
    public final Section createContent(ComponentContext3 componentContext3, ComponentEvent componentEvent) {
        AllFriendListSectionBuilder allFriendListSectionBuilder = new AllFriendListSectionBuilder();
        AllFriendListSectionBuilder.setUp(allFriendListSectionBuilder, componentContext3, new FriendListContentSection(componentContext3.androidContext));
        allFriendListSectionBuilder.section.model = this.contentState;
        // Bits 2, 3 and 4 are set here and bits 1 and 0 after the service lookups, so all five are
        // set by the time of the check.
        allFriendListSectionBuilder.setFlags.set(2);
        allFriendListSectionBuilder.section.showHeader = this.sectionController.showHeader;
        allFriendListSectionBuilder.setFlags.set(3);
        allFriendListSectionBuilder.section.actionHandler = this.sectionController.contentListener;
        allFriendListSectionBuilder.setFlags.set(4);
        allFriendListSectionBuilder.applyProps(componentEvent);
        allFriendListSectionBuilder.section.listState = (FriendListTtrcTracker) ServiceLocator2.getService(4, 25707, this.sectionController.context);
        allFriendListSectionBuilder.setFlags.set(1);
        allFriendListSectionBuilder.section.filterState = (FriendListComponent) ServiceLocator2.getService(2, 25706, this.sectionController.context);
        allFriendListSectionBuilder.setFlags.set(0);
        ComponentBuilder2.checkRequiredProps(5, allFriendListSectionBuilder.setFlags, allFriendListSectionBuilder.propertyNames);
        return allFriendListSectionBuilder.section;
    }
}
