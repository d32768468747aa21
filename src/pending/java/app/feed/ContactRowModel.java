/*
 * List item key whose glyph size and row height are always -1 and whose id hashes its class with
 * those two values. Every instance therefore has the same id, and isSameItem treats any two
 * instances as the same item.
 */
package app.feed;

public final class ContactRowModel implements ListItemKey {

  public final int glyphSize;
  public final int id;

  public final int rowHeight;

  public ContactRowModel() {
    glyphSize = -1;
    rowHeight = -1;
    id = HashUtil.hash(getClass(), glyphSize, rowHeight);
  }

  @Override
  public final boolean isSameItem(ListItemKey listItemKey) {
    return (listItemKey instanceof ContactRowModel) && id == ((ContactRowModel) listItemKey).id;
  }

  @Override
  public final long getId() {
    return id;
  }
}
