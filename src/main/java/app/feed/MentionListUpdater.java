/*
 * Replaces the art item inside an existing ArtItemsState entry when given a two-element list
 * holding the old item and the new one. It finds the entry for the old item, builds a copy that
 * points at the new item, and swaps the old entry for that copy in a rebuilt ArtItemsState. A
 * non-list, a list of another size, a null old item, a missing state or no matching entry each
 * leave the store untouched.
 */
package app.feed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MentionListUpdater extends Action {
    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        if (obj instanceof List) {
            List list = (List) obj;
            // Element 0 is the old item and element 1 is the new one; for example, [a, b] moves
            // a's entry over to b.
            if (list.size() == 2) {
                // Only one of the two needs to be an ArtItemHolder to pass this check. Both are
                // then cast, and a null element casts to null.
                if ((list.get(0) instanceof ArtItemHolder) || (list.get(1) instanceof ArtItemHolder)) {
                    ArtItemHolder oldItem = (ArtItemHolder) list.get(0);
                    ArtItemHolder newItem = (ArtItemHolder) list.get(1);
                    ArtItemsState artItemsState = (ArtItemsState) attributeStore.get(ArtItemsState.KEY);
                    if (oldItem != null && artItemsState != null) {
                        ArtItemEntry existingEntry = artItemsState.findEntry(oldItem);
                        if (existingEntry != null) {
                            ArtItemEntryBuilder artItemEntryBuilder = new ArtItemEntryBuilder(existingEntry);
                            artItemEntryBuilder.artItem = newItem;
                            // The old and new entries are put in a list so the branches below can
                            // treat a missing old entry as an add, a missing new entry as a
                            // remove, and two present entries as a replace.
                            List arrayList = new ArrayList(Arrays.asList(new ArtItemEntry[]{existingEntry, new ArtItemEntry(artItemEntryBuilder)}));
                            Object firstMissing = null;
                            if (!arrayList.isEmpty()) {
                                // firstMissing is set only when element 0 is null, which selects
                                // the add branch.
                                if (arrayList.get(0) == null) {
                                    firstMissing = 1;
                                }
                                AttributeKey attributeKey;
                                ArtItemsStateBuilder artItemsStateBuilder;
                                if (firstMissing != null) {
                                    attributeKey = ArtItemsState.KEY;
                                    artItemsStateBuilder = new ArtItemsStateBuilder(artItemsState);
                                    artItemsStateBuilder.entries.add((ArtItemEntry) arrayList.get(1));
                                } else if (arrayList.get(1) == null) {
                                    attributeKey = ArtItemsState.KEY;
                                    artItemsStateBuilder = new ArtItemsStateBuilder(artItemsState);
                                    artItemsStateBuilder.entries.remove((ArtItemEntry) arrayList.get(0));
                                } else {
                                    attributeKey = ArtItemsState.KEY;
                                    artItemsStateBuilder = new ArtItemsStateBuilder(artItemsState);
                                    artItemsStateBuilder.entries.remove((ArtItemEntry) arrayList.get(0));
                                    artItemsStateBuilder.entries.add((ArtItemEntry) arrayList.get(1));
                                    attributeStore.set(attributeKey, new ArtItemsState(artItemsStateBuilder));
                                    return;
                                }
                                // Shared write for the add and remove branches.
                                attributeStore.set(attributeKey, new ArtItemsState(artItemsStateBuilder));
                            }
                        }
                    }
                }
            }
        }
    }
}
