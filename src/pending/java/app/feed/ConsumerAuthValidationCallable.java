/*
 * Callable that runs the consumer auth validation mutation with its stored input on a GraphQL
 * executor taken from the holder's injector, and returns the executor's result cast to the graph
 * model type.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.concurrent.Callable;

public final class ConsumerAuthValidationCallable implements Callable {
  public final ConsumerAuthValidationHolder queryHolder;
  public final ConsumerAuthValidationMutation apiMethod;
  public final GQLCallInputCInputShape1S0000000 input;

  public ConsumerAuthValidationCallable(ConsumerAuthValidationHolder queryHolder,
      ConsumerAuthValidationMutation apiMethod, GQLCallInputCInputShape1S0000000 input) {
    this.queryHolder = queryHolder;
    this.apiMethod = apiMethod;
    this.input = input;
  }

  @Override
  public Object call() {
    // The executor is looked up on each call, not cached; any exception from the lookup or from
    // execute propagates out of call(), and a result of a different type fails the cast.
    return (GSTModelShape1S0000000) ((GraphQlExecutor) ServiceLocator2.get(2, 8549, queryHolder.injector))
        .execute(apiMethod, input);
  }
}
