/*
 * Column spec named "uih_story" that turns each story in the UihStoryStore into a StoryRow and
 * attaches the main-feed edge whose AmZ().AgN() equals the story's id. Stories are copied from the
 * store first, then an id-to-edge map is built from the feed units, and rows that have an id but
 * no edge are filled from it. With no store it returns an empty list.
 */
package app.feed;

import com.facebook.feed.freshfeed.uih.UIHStoryInfo;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public final class UihStoryCollection extends ColumnSpec {
    public final CrfPrinter printer;

    @Override
    public final ImmutableList collectStoryRows() {
        ImmutableCollection stories;
        UihStoryStore storyStore = (UihStoryStore) ServiceLocator2.get(3, 17362, this.printer.sessionProvider.scopedProvider);
        if (storyStore == null) {
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        synchronized (storyStore) {
            // A count of zero or less counts as empty, and the stories are not read.
            if (storyStore.count <= 0) {
                stories = ImmutableList.of();
            } else {
                stories = ImmutableList.copyOf(storyStore.stories);
            }
        }
        Iterator it = stories.iterator();
        while (it.hasNext()) {
            UIHStoryInfo info = (UIHStoryInfo) it.next();
            StoryRow row = new StoryRow();
            String storyId;
            // Each story's id is read under that story's own lock.
            synchronized (info) {
                storyId = info.A00;
            }
            row.storyId = storyId;
            row.storyInfo = info;
            builder.add(row);
        }
        ImmutableList rows = builder.build();
        FeedUnitList feedUnits = ((FeedDataSource) this.printer.feedSource.getFeed()).feedUnits;
        ImmutableMap.Builder edgesBuilder = ImmutableMap.builder();
        // ImmutableMap.Builder.build() rejects duplicate keys, so each AgN() value must appear on
        // only one feed edge; edges without AmZ() or AgN() are skipped.
        for (int i = 0; i < feedUnits.units.size(); i++) {
            GraphQLFeedUnitEdge edge = feedUnits.getEdge(i);
            if (!(edge.AmZ() == null || edge.AmZ().AgN() == null)) {
                edgesBuilder.put(edge.AmZ().AgN(), edge);
            }
        }
        ImmutableMap edgesById = edgesBuilder.build();
        Iterator it2 = rows.iterator();
        while (it2.hasNext()) {
            StoryRow next = (StoryRow) it2.next();
            String id = next.storyId;
            // Rows are mutable, so setting edge here changes the objects already in the returned
            // list; ids with no feed edge get a null edge.
            if (id != null && next.edge == null) {
                next.edge = (GraphQLFeedUnitEdge) edgesById.get(id);
            }
        }
        return rows;
    }

    public UihStoryCollection(CrfPrinter crfPrinter) {
        super(crfPrinter, "uih_story");
        this.printer = crfPrinter;
    }
}
