/*
 * Counts an item's children: 1 for a single text block or single item, the size of the item list
 * for a list group (0 when that list is null), and 0 for anything else.
 */
package app.feed;

public final class ChildCounter implements CountStrategy {
    @Override
    public final int count(BaseListener baseListener) {
        if ((baseListener instanceof ArticleTextBlock) || (baseListener instanceof SingleItemAlt)) {
            return 1;
        }
        if (!(baseListener instanceof ListGroup)) {
            return 0;
        }
        ArticleBlocks articleBlocks = ((ListGroup) baseListener).items;
        if (articleBlocks == null) {
            return 0;
        }
        return articleBlocks.size();
    }
}
