package app.feed;

public abstract class Column {
  public final String name;
  public final int width;
  public final boolean rightAligned;

  public Column(String name, int width, boolean rightAligned) {
    this.name = name;
    this.width = width;
    this.rightAligned = rightAligned;
  }

  public abstract String formatValue(Object input);

  /** The other Column of the component screens: a builder of a column of components. */
  public static ContainerBuilder create(ComponentContext2 c) {
    return ContainerFactory.create(c);
  }

  public int getWidth() {
    return width;
  }

  /**
   * By default the format is ignored, so a ":format" suffix does nothing unless a subclass
   * overrides this.
   */
  public String format(Object input, String format) {
    return formatValue(input);
  }
}
