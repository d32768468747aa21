/*
 * Maps a GraphQL result to GamesBalanceDetailsData that holds an amount string and a currency
 * string, taken from models nested three levels deep in the response. If the result, its data or
 * any model along that path is null, it returns null instead of throwing.
 */
package app.feed;

import com.facebook.fbpay.api.GamesBalanceDetailsData;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class GamesBalanceDetailsMapper implements Function {
  public final GamesBalanceQuery balanceQuery;

  public GamesBalanceDetailsMapper(GamesBalanceQuery balanceQuery) {
    this.balanceQuery = balanceQuery;
  }

  @Override
  public Object apply(Object input) {
    GraphQLResultHolder result = (GraphQLResult) input;
    // Each level is checked before the next is read, so a partial response stops here and returns
    // null without a NullPointerException.
    if (result != null && result.data != null
        && ((GSTModelShape1S0000000) result.data).AHd(2109) != null
        && ((GSTModelShape1S0000000) result.data).AHd(2109).AHd(1307) != null
        && ((GSTModelShape1S0000000) result.data).AHd(2109).AHd(1307).AHd(142) != null) {
      GSTModelShape1S0000000 wallet = ((GSTModelShape1S0000000) result.data).AHd(2109).AHd(1307);
      GamesBalanceDetailsBuilder builder = new GamesBalanceDetailsBuilder();
      // The amount comes from the innermost model, while the currency is read from its parent, the
      // wallet model.
      builder.amount = wallet.AHd(142).AHs(171);
      builder.currency = wallet.AHs(44);
      return new GamesBalanceDetailsData(builder);
    }
    return null;
  }
}
