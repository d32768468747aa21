/*
 * Counts feed stories that have both a story core and feedback: the story itself, plus each
 * FeedStory child when the story is also a list group. Anything else returns 0.
 */
package app.feed;

public final class FeedbackCounter implements CountStrategy {
    @Override
    public final int count(BaseListener baseListener) {
        boolean matches;
        int i = 0;
        int total = 0;
        if (baseListener instanceof FeedStory) {
            FeedStory feedStory = (FeedStory) baseListener;
            matches = (feedStory.getStoryCore() == null || feedStory.getFeedback() == null) ? false : true;
            // Take a group whose own story lacks feedback and two of whose three children have
            // both parts: the total is 0 + 2 = 2.
            total = matches ? 1 : 0;
            if (baseListener instanceof ListGroup) {
                int size;
                ArticleBlocks articleBlocks = ((ListGroup) baseListener).items;
                // A null or empty item list leaves the total at the count for the top-level story.
                if (articleBlocks != null && articleBlocks.size() > 0) {
                    size = articleBlocks.size();
                    while (i < size) {
                        BaseListener item = articleBlocks.getItem(i);
                        if (item instanceof FeedStory) {
                            FeedStory childStory = (FeedStory) item;
                            matches = (childStory.getStoryCore() == null || childStory.getFeedback() == null) ? false : true;
                            if (matches) {
                                total++;
                            }
                        }
                        i++;
                    }
                }
            }
        }
        return total;
    }
}
