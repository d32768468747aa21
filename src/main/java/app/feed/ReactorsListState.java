/*
 * Holds the list's mutable state: an insertion-ordered reactor map, paging info and two flags. It
 * also applies queued updates to that state by their type. Type 0 replaces isLoading, type 1
 * replaces hasMore and type 2 replaces reactorMap. Any other type is ignored, and pageInfo is
 * never changed here.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

import java.util.LinkedHashMap;

public final class ReactorsListState extends StateContainer2 {

    @Comparable(type = 13)
    public LinkedHashMap reactorMap;

    @Comparable(type = 3)
    public boolean isLoading;

    @Comparable(type = 13)
    public PageInfo3 pageInfo;

    @Comparable(type = 3)
    public boolean hasMore;

    @Override
    public final void applyUpdate(StateUpdate update) {
        Object[] args = update.args;
        switch (update.type) {
            case 1: {
                StateHolder2 holder = new StateHolderImpl();
                boolean originalHasMore = hasMore;
                holder.set(originalHasMore);

                Boolean newHasMore = (Boolean) args[0];
                boolean flag = newHasMore;
                holder.set(flag);

                Object result = holder.value;
                hasMore = (Boolean) result;
                break;
            }
            case 2: {
                StateHolder2 holder = new StateHolderImpl();
                holder.set(reactorMap);

                LinkedHashMap newMap = (LinkedHashMap) args[0];
                holder.set(newMap);

                Object result = holder.value;
                reactorMap = (LinkedHashMap) result;
                break;
            }
            case 0: {
                StateHolder2 holder = new StateHolderImpl();
                boolean originalLoading = isLoading;
                holder.set(originalLoading);

                Boolean newLoading = (Boolean) args[0];
                boolean flag = newLoading;
                holder.set(flag);

                Object result = holder.value;
                isLoading = (Boolean) result;
                break;
            }
        }
    }
}
