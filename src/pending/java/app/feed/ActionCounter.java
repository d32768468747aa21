/*
 * Counts the non-null annotation, action and link parts of a feed story. For a story that is also
 * a list group, it adds the same parts of each FeedStory child; input that is not a FeedStory
 * counts 0.
 */
package app.feed;

public final class ActionCounter implements CountStrategy {
    @Override
    public final int count(BaseListener baseListener) {
        int i = 0;
        int total = 0;
        if (baseListener instanceof FeedStory) {
            FeedStory feedStory = (FeedStory) baseListener;
            if (feedStory.getAnnotation() != null) {
                // Each part present adds one. A story with an annotation and a link but no action
                // gives 2, and a child with all three parts adds 3 more.
                total = 1;
            }
            if (feedStory.getAction() != null) {
                total++;
            }
            if (feedStory.getLink() != null) {
                total++;
            }
            if (baseListener instanceof ListGroup) {
                int size;
                ArticleBlocks articleBlocks = ((ListGroup) baseListener).items;
                // A null or empty item list adds nothing, and children that are not FeedStory are
                // skipped.
                if (articleBlocks != null && articleBlocks.size() > 0) {
                    size = articleBlocks.size();
                    while (i < size) {
                        BaseListener item = articleBlocks.getItem(i);
                        if (item instanceof FeedStory) {
                            FeedStory feedStory2 = (FeedStory) item;
                            if (feedStory2.getAnnotation() != null) {
                                total++;
                            }
                            if (feedStory2.getAction() != null) {
                                total++;
                            }
                            if (feedStory2.getLink() != null) {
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
