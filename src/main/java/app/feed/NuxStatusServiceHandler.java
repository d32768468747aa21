/*
 * Registered under "update_nux_status" on the operation factory, the handler reads the step's
 * UpdateNuxStatusParams from the operation's extras and packs step, status and extra data into one
 * mutation input. It then waits on the calling thread for the GraphQL service's answer. A result
 * without data becomes an exception, so the operation fails instead of reporting success.
 */
package app.feed;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.nux.status.UpdateNuxStatusParams;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves the onboarding's "update_nux_status" operation: the step's result (done, skipped,
 * accepted) is sent to the back end as its nux status update mutation.
 */
public final class NuxStatusServiceHandler implements SyncControllers {
  public static final String UPDATE_NUX_STATUS = "update_nux_status";
  private final InjectorContext injector;

  public NuxStatusServiceHandler(InjectorContext injector) {
    this.injector = injector;
  }

  public static void register(BlueServiceOperationFactory factory, InjectorContext injector) {
    // The handler is built with the application-level injector rather than the one passed in.
    factory.registerHandler(UPDATE_NUX_STATUS, new NuxStatusServiceHandler(injector.getApplicationInjector()));
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    UpdateNuxStatusParams status = params.extras.getParcelable("updateNuxStatusParams");
    // A LinkedHashMap keeps the input's keys in the order step, status, extra_data.
    Map<String, Object> input = new LinkedHashMap<>();
    input.put("step", status.stepName);
    input.put("status", status.status);
    input.put("extra_data", status.extraData);
    GraphQLMutation mutation = new GraphQLMutation((Class) null, GSTModelShape1S0000000.class, 0, 0L, 0,
        "NuxStatusUpdate", "nux_status_update", "input", false, 0L);
    mutation.setParam("input", input);
    // get() blocks until the mutation finishes, and its failures surface as exceptions from
    // handleOperation.
    GraphQLResult result = GraphQLService2.getInstance(this.injector).mutate(GraphQLRequest2.create(mutation)).get();
    if (result.data == null) {
      throw new IllegalStateException("The back end refused the status of step " + status.stepName);
    }
    return OperationResult.success(UPDATE_NUX_STATUS, result.data);
  }
}
