/*
 * Supplies the first-page query, built from a fixed query-string identifier; each call returns a
 * new query object.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class MusicPickerFirstPageQuery
  extends GraphQLQueryBase
{
  @Override
  public final GraphQlQuery getQuery()
  {
    return new GQSQStringShape0S0000000(408);
  }
}
