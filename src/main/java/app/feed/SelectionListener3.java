package app.feed;

/**
 * Hears that a choice was picked in an avatar category: the preview's new title (its image uri)
 * and subtitle, the category and the choice.
 */
public interface SelectionListener3 {
    void onSelectionChanged(String title, String subtitle, String categoryId, String choiceId);
}
