/*
 * Column spec registered as "home_story_ranking_item" that only keeps a reference to its printer.
 */
package app.feed;

public final class HomeStoryRankingItemCollection extends ColumnSpec {
    public final CrfPrinter printer;

    public HomeStoryRankingItemCollection(CrfPrinter crfPrinter) {
        super(crfPrinter, "home_story_ranking_item");
        this.printer = crfPrinter;
    }
}
