/*
 * Column definitions for name, flavor and build number, shared by the cached resources table and
 * its index.
 */
package app.feed;

public final class BuildInfoColumns {
  public static final Column2 nameColumn = new Column2("name", "TEXT");
  public static final Column2 flavorColumn = new Column2("flavor", "TEXT");
  public static final Column2 buildNumberColumn = new Column2("build_number", " INTEGER");
}
