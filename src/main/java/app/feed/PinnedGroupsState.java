/*
 * Litho-style state container for the edit list. It holds the pinned group edges in display order
 * and a counter of pinned groups. onUpdate applies one of three numbered updates to the list. Type
 * 0 replaces the whole list. Type 1 prepends a newly pinned edge. Type 2 removes an unpinned edge.
 * EditGroupListSection queues type 0 after a load, and PinnedGroupToggleCallback queues types 1
 * and 2 after a toggle succeeds.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the pinned group states of the edit list
 */
public final class PinnedGroupsState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList pinnedGroups;

    /**
     * The same AtomicInteger instance is shared by reference: copyStateInto passes it on,
     * onLoadComplete sets it in place, and each row's PinToggleHandler receives it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicInteger pinnedCount;

    /**
     * Each case works on a fresh holder that starts from the current list, and only the final list
     * is written back. Any unknown update type returns early, so the state stays as it was.
     */
    @Override
    public final void onUpdate(StateUpdate stateUpdate) {
        StateHolder2 holder;
        Object[] params = stateUpdate.params;
        switch (stateUpdate.type) {
            case 0:
                holder = new StateHolderImpl();
                holder.set(this.pinnedGroups);
                holder.set((ImmutableList) params[0]);
                break;
            // Example: with the list [B, C], pinning A gives [A, B, C]. Pinning B leaves [B, C]
            // unchanged because an entry with B's id is already present.
            case 1:
                holder = new StateHolderImpl();
                holder.set(this.pinnedGroups);
                GSTModelShape1S0000000 pinnedGroup = (GSTModelShape1S0000000) params[0];
                // Prepend the newly pinned group unless a group with the same id is already listed.
                Iterator it = ((ImmutableList) holder.value).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        builder.add(pinnedGroup);
                        builder.addAll((Iterable) holder.value);
                        holder.set(builder.build());
                        break;
                    } else if (((GSTModelShape1S0000000) it.next()).AHd(1042).AHs(199).equals(pinnedGroup.AHd(1042).AHs(199))) {
                        break;
                    }
                }
                break;
            // Example: with the list [A, B, C], unpinning B gives [A, C]. An id that is not in the
            // list leaves the order and the contents unchanged.
            case 2:
                holder = new StateHolderImpl();
                holder.set(this.pinnedGroups);
                GSTModelShape1S0000000 unpinnedGroup = (GSTModelShape1S0000000) params[0];
                // Keep every group except the one with the unpinned group's id.
                ImmutableList.Builder builder2 = new ImmutableList.Builder();
                Iterator it2 = ((ImmutableList) holder.value).iterator();
                while (it2.hasNext()) {
                    GSTModelShape1S0000000 group = (GSTModelShape1S0000000) it2.next();
                    if (!group.AHd(1042).AHs(199).equals(unpinnedGroup.AHd(1042).AHs(199))) {
                        builder2.add(group);
                    }
                }
                holder.set(builder2.build());
                break;
            default:
                return;
        }
        // Only pinnedGroups is written here; no update type ever changes pinnedCount.
        this.pinnedGroups = (ImmutableList) holder.value;
    }
}
