package app.feed;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves the native-name step's "growth_set_native_name" operation: the first and last name in
 * the operation's params are written onto the viewer's profile through the GraphQL executor's
 * profile edit mutation.
 */
public final class NativeNameHelper implements SyncControllers {
  public static final String SET_NATIVE_NAME = "growth_set_native_name";
  public static final String FIRST_NAME = "native_first_name";
  public static final String LAST_NAME = "native_last_name";

  private final InjectorContext injector;

  public NativeNameHelper(InjectorContext injector) {
    this.injector = injector;
  }

  public static NativeNameHelper getInstance(InjectorContext injector) {
    return new NativeNameHelper(injector.getApplicationInjector());
  }

  /** Has factory hand the set-native-name operation to the application's helper. */
  public static void register(BlueServiceOperationFactory factory, InjectorContext injector) {
    factory.registerHandler(SET_NATIVE_NAME, getInstance(injector));
  }

  /** The operation's params for a first and last name. */
  public static Bundle params(String firstName, String lastName) {
    Bundle params = new Bundle();
    params.putString(FIRST_NAME, firstName);
    params.putString(LAST_NAME, lastName);
    return params;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    if (!SET_NATIVE_NAME.equals(params.type)) {
      throw new IllegalArgumentException("Not a native name operation: " + params.type);
    }
    Map<String, Object> data = new LinkedHashMap<>();
    data.put(FIRST_NAME, params.extras.getString(FIRST_NAME));
    data.put(LAST_NAME, params.extras.getString(LAST_NAME));
    EditProfileMutation mutation = new EditProfileMutation();
    mutation.setParam("data", data);
    Object answer = GraphQLService2.getInstance(this.injector).mutate(GraphQLRequest2.create(mutation)).get().data;
    return OperationResult.success(SET_NATIVE_NAME, answer);
  }
}
