/*
 * Callable that builds a notifications contact-point input and returns whatever the mutator's
 * GraphQL client returns for it.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.google.common.base.Strings;

import java.util.concurrent.Callable;

public final class NotificationSettingsMutationTask implements Callable {

  public final NotificationSettingsContactPointMutator mutator;
  public final String userKey;
  public final String contactKey;

  public NotificationSettingsMutationTask (
      NotificationSettingsContactPointMutator mutator, String userKey, String contactKey) {
    this.mutator = mutator;
    this.userKey = userKey;
    this.contactKey = contactKey;
  }

  @Override
  public Object call() {
    GQLCallInputCInputShape input =
        new GQLCallInputCInputShape(2);
    input.setBoolean("contactpoint_is_primary", false);
    input.setString("NOTIFICATIONS", 146);

    // With userKey "ab" and contactKey "cd", key 27 gets "abcd" and key 31 gets "ab"; a null or
    // empty userKey leaves only contactKey under key 27.
    String str = this.userKey;
    if (!Strings.isNullOrEmpty(str)) {
      input.setString(str + this.contactKey, 27);
      input.setString(this.userKey, 31);
    } else {
      input.setString(this.contactKey, 27);
    }

    GraphQlInputMap params = new GraphQlInputMap();
    params.put("input", input);

    GraphQLRequest2 request = GraphQLRequest2.create(params);
    // Unlike ConfirmContactpointTask, this task returns the execute result to the caller.
    return this.mutator.graphQlClient.execute(request);
  }
}
