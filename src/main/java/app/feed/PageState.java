/*
 * Holds paged list state and applies update requests chosen by action code. The state is the
 * accumulated items, the cursor for the next page, whether more pages exist, and a page index.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

public final class PageState extends StateContainer2 {

  @Comparable(type = 5)
  public ImmutableList items;

  @Comparable(type = 13)
  public String cursor;

  @Comparable(type = 13)
  public Boolean hasMore;

  @Comparable(type = 13)
  public Integer pageIndex;

  @Override
  public final void updateState(StateUpdateRequest update) {
    Object obj;
    StateHolder2 state;
    StateHolder2 state2;
    StateHolder2 state3;
    PageInfo3 info;

    Object[] objects = update.args;
    int action = update.action;
    switch (action) {
      // The MIN_VALUE action also sets the page index from the first argument, but it skips the
      // holder.
      case Integer.MIN_VALUE: {
        obj = objects[0]; 
        break;
      }
      // Appends a fetched page and takes over its cursor and next-page flag.
      case 0: { 
        // Each holder starts from the current value, so a null page leaves items, cursor and
        // hasMore exactly as they were.
        state2 = new StateHolderImpl();
        state2.set(this.items);
        state3 = new StateHolderImpl();
        state3.set(this.cursor);
        state = new StateHolderImpl();
        state.set(this.hasMore);
        info = (PageInfo3) objects[0];
        if (info != null) {
          // An empty page keeps the existing list but still takes the new cursor and flag. For
          // example, items [a, b] plus a page [c] gives [a, b, c].
          if (!info.items.isEmpty()) {
            ImmutableList.Builder builder = ImmutableList.builder();
            builder.addAll((Iterable) state2.value);
            builder.addAll(info.items);
            state2.set(builder.build());
          }
          state3.set(info.endCursor);
          state.set(info.hasNext);
        }
        // All three fields are written back together, so they always come from the same update.
        this.items = (ImmutableList) state2.value;
        this.cursor = (String) state3.value;
        this.hasMore = (Boolean) state.value;
        return;
      }
      // Replaces the page index with the given value.
      case 1: { 
        state = new StateHolderImpl();
        state.set(this.pageIndex);
        state.set((Integer) objects[0]);
        obj = state.value;
         break;
      }
      // Unknown action codes return without touching any field.
      default: { 
        return;
      }
    }
    // Reached from both MIN_VALUE and action 1. Either way the index becomes the first argument,
    // and null is allowed.
    this.pageIndex = (Integer) obj;
  }
}
