/*
 * Mutable inputs for DataSourceSummary; -1 and null mark a value as unset.
 */
package app.feed;

public final class DataSourceSummaryBuilder {

  public int sourceType = -1;
  public long startTimeMs = -1L;
  public long endTimeMs = -1L;
  public String requestId = null;
}
