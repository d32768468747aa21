/*
 * Two ways to run the same Query: a primary one and a fallback.
 */
package app.feed;

import java.util.List;

public interface RecordSource {
  public abstract List queryPrimary(Query query);
  public abstract List queryFallback(Query query);
}
