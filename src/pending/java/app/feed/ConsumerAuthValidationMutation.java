/*
 * GraphQL API method for the consumer auth validation mutation. getParams stamps the call input
 * with a fresh client_mutation_id and wraps it as the "input" parameter, getQuery always returns a
 * new ConsumerAuthValidationQuery, and parseResult returns the raw result unchanged apart from a
 * cast.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ConsumerAuthValidationMutation extends GraphQlApiMethod {
  public static final String __redex_internal_original_name = "com.facebook.fbpay.auth.api.ConsumerAuthValidationMutationApiMethod";

  public ConsumerAuthValidationMutation(ServiceHandle serviceHandle, TreeJsonSerializer treeJsonSerializer,
      JsonSerializer3 jsonSerializer) {
    super(serviceHandle, treeJsonSerializer, jsonSerializer);
  }

  @Override
  public GraphQlQueryParamSet getParams(Object params) {
    GraphQlCallInput c = (GQLCallInputCInputShape1S0000000) params;
    // Null input yields null params instead of an exception.
    if (c == null) return null;

    // A new UUID is written into the caller's input object on each call, so reusing one input
    // overwrites its previous mutation id.
    c.A00.A0N("client_mutation_id", UuidGenerator.generate().toString());

    GraphQlQueryParamSet paramSet = new GraphQlQueryParamSet();
    paramSet.setParam("input", c);
    return paramSet;
  }

  @Override
  public GraphQlQuery getQuery(Object params) {
    return new ConsumerAuthValidationQuery();
  }

  @Override
  public Object parseResult(Object params, Object result) {
    // No parsing happens here; turning this model into a result is left to a separate mapper, and
    // a result of another type fails with ClassCastException.
    return (GSTModelShape1S0000000) result;
  }
}
