/*
 * Holds one GemPlugin data source, fixed at construction.
 */
package app.feed;

public final class DataSourceHolder {
  public final GemPlugin dataSource;

  public DataSourceHolder(GemPlugin dataSource) {
    this.dataSource = dataSource;
  }
}
