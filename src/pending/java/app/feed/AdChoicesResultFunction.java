/*
 * Maps a GraphQLResult to a model by calling A01 on child 1161 of its data. A null result, null
 * data or a missing child all give null, so the future chained in AdChoicesFetcher resolves to
 * null rather than failing.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class AdChoicesResultFunction implements Function {
  public final AdChoicesFetcher owner;

  public AdChoicesResultFunction(AdChoicesFetcher fetcher) {
    this.owner = fetcher;
  }

  @Override
  public final Object apply(Object obj) {
    GraphQLResult graphQLResult = (GraphQLResult)obj;
    if (graphQLResult != null) {
      GSTModelShape1S0000000 routable = (GSTModelShape1S0000000)graphQLResult.data;
      if (routable != null && routable.AHd(1161) != null) {
        return (GSTModelShape1S0000000)((GSTModelShape1S0000000)graphQLResult.data).AHd(1161).A01(1805026350, GSTModelShape1S0000000.class, -1085359724);
      }
    }
   return null;
  }
}
