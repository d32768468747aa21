package app.feed;

import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerChainingPlaceModel;

/** The page recommendation composer as its pages see it: moving between pages, leaving. */
public interface ComposerNavigationHost {
    void onRecommendationTypeSelected(String recommendationType);

    void goToNextPage();

    void goToPreviousPage();

    void goToSharePage();

    void goToPostPage();

    void hideKeyboard();

    void close();

    void onCancel();

    void onChainingShown();

    void onChainingDismissed();

    void onChainingPlaceSelected(PageRecommendationsModalComposerChainingPlaceModel place);
}
