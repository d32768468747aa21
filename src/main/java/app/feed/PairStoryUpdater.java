/*
 * Attaches ItemMetadata to an art item in ArtItemsState, given a Pair of the item and its
 * metadata. If no entry exists for the item, a new entry holding both is added. If one exists, a
 * copy carrying the new metadata replaces it. Either way a rebuilt ArtItemsState is written back,
 * while a wrong payload or a missing state changes nothing.
 */
package app.feed;

import android.util.Pair;

public final class PairStoryUpdater extends Action {
    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        if (obj instanceof Pair) {
            Pair pair = (Pair) obj;
            // Both halves must have the expected types. A null in either half fails instanceof,
            // and the pair is ignored.
            if ((pair.first instanceof ArtItemHolder) && (pair.second instanceof ItemMetadata)) {
                ArtItemHolder artItemHolder = (ArtItemHolder) pair.first;
                ItemMetadata itemMetadata = (ItemMetadata) pair.second;
                ArtItemsState artItemsState = (ArtItemsState) attributeStore.get(ArtItemsState.KEY);
                if (artItemsState != null) {
                    ArtItemEntry artItemEntry;
                    ArtItemEntry existingEntry = artItemsState.findEntry(artItemHolder);
                    // With no entry yet, one is built from scratch so the item and its metadata
                    // enter the state together.
                    if (existingEntry == null) {
                        ArtItemEntryBuilder artItemEntryBuilder = new ArtItemEntryBuilder();
                        artItemEntryBuilder.artItem = artItemHolder;
                        artItemEntryBuilder.metadata = itemMetadata;
                        artItemEntry = new ArtItemEntry(artItemEntryBuilder);
                        AttributeKey attributeKey = ArtItemsState.KEY;
                        ArtItemsStateBuilder artItemsStateBuilder = new ArtItemsStateBuilder(artItemsState);
                        artItemsStateBuilder.entries.add(artItemEntry);
                        attributeStore.set(attributeKey, new ArtItemsState(artItemsStateBuilder));
                        return;
                    }
                    // The builder copies the existing entry, so its item is kept and only the
                    // metadata changes. The old entry is removed before the new one is added, so
                    // the state keeps one entry for the item.
                    ArtItemEntryBuilder artItemEntryBuilder2 = new ArtItemEntryBuilder(existingEntry);
                    artItemEntryBuilder2.metadata = itemMetadata;
                    artItemEntry = new ArtItemEntry(artItemEntryBuilder2);
                    AttributeKey attributeKey = ArtItemsState.KEY;
                    ArtItemsStateBuilder artItemsStateBuilder = new ArtItemsStateBuilder(artItemsState);
                    artItemsStateBuilder.entries.remove(existingEntry);
                    artItemsStateBuilder.entries.add(artItemEntry);
                    attributeStore.set(attributeKey, new ArtItemsState(artItemsStateBuilder));
                }
            }
        }
    }
}
