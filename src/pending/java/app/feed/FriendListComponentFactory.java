/*
 * Creates the list component for the controller, first with a default content argument and later
 * with one supplied by the caller. Each build wires a SuggestionsFriendListContentCreator as the
 * content source, clears the item animator and attaches a recycler listener. It also installs
 * header, loading and empty components and assigns an events controller fetched from the service
 * locator. Both public entry points funnel through buildComponent, so the two paths stay identical
 * apart from the argument.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

public final class FriendListComponentFactory implements ComponentFactory7 {
    public final AllFriendListSectionController sectionController;

    public FriendListComponentFactory(AllFriendListSectionController allFriendListSectionController) {
        this.sectionController = allFriendListSectionController;
    }

    /**
     * The same argument goes to both the content creator and createListBuilder, so the list
     * builder and the content it produces share one state.
     */
    private final Component buildComponent(ComponentContext2 componentContext2, ComposerCallbackArg composerCallbackArg) {
        AllFriendListSectionController allFriendListSectionController = this.sectionController;
        SuggestionsFriendListContentCreator contentCreator = new SuggestionsFriendListContentCreator(allFriendListSectionController, composerCallbackArg);
        ComponentBuilderCBuilderShape1_0S0400000 builder = allFriendListSectionController.provider.createListBuilder(componentContext2, contentCreator, composerCallbackArg);
        builder.ADb(true, 2);
        ((ComponentImpl) builder.A00).itemAnimator = null;
        builder.ADA(new SecondaryFriendListRecyclerListener(allFriendListSectionController));
        builder.ADK((FriendListHeaderComponent) FriendListHeaderComponent.create(allFriendListSectionController.provider.componentContext).mFirstValue, 4);
        ComponentBuilderCBuilderShape2_0S0400000 loadingBuilder = IntegerHolder3.create(allFriendListSectionController.provider.componentContext);
        loadingBuilder.ADF(Constants.DEFAULT_MODE, 3);
        builder.ADK(loadingBuilder.ACg(), 3);
        builder.ADK((EmptyComponent) EmptyComponent.create(componentContext2).mFirstValue, 2);
        FriendListComponent eventsController = (FriendListComponent) ServiceLocator2.getService(2, 25706, allFriendListSectionController.context);
        ((ComponentImpl) builder.A00).eventsController = eventsController;
        return builder.ACx();
    }

    @Override
    public final Component createComponent(ComponentContext2 componentContext2, Object obj) {
        // The object is cast without a check; anything other than a ComposerCallbackArg throws
        // ClassCastException.
        return buildComponent(componentContext2, (ComposerCallbackArg) obj);
    }

    @Override
    public final Component createInitialComponent(ComponentContext2 componentContext2) {
        return buildComponent(componentContext2, ComposerCallbackArg.createDefault());
    }
}
