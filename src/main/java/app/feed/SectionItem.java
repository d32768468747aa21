package app.feed;

/** One row of a sectioned list: its view type and the item it shows (null for headers and spacers). */
public final class SectionItem {
  public final Integer type;
  public final Object item;

  public SectionItem(Integer type, Object item) {
    this.type = type;
    this.item = item;
  }
}
