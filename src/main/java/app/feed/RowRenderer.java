package app.feed;

import java.util.List;

public interface RowRenderer {

  /**
   * Produces the row component for the item at position i.
   */
  RowComponent renderRow(ComponentContext3 ctx, RowComponent component, ListItem item, int i, List v);
}
