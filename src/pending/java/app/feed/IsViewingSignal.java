/*
 * Marks a feed unit with "U" under the "is_viewing" header field when the story processor's
 * context for it says it is being viewed.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;

public final class IsViewingSignal extends HeaderFeedField {

    public final ColumnIndex mHolder;

    public IsViewingSignal(ColumnIndex columnIndex) {
        super("is_viewing", true);
        this.mHolder = columnIndex;
    }

    @Override
    public final String formatValue(Object obj) {
        StoryContext storyContext = ((StoryProcessor) ServiceLocator2.getService(1, 8959, this.mHolder.injector)).getStoryContext((FeedUnit) obj);
        // No context and not viewing both give null, so only viewed units show a value.
        if (storyContext == null || !storyContext.isViewing) {
            return null;
        }
        return "U";
    }
}
