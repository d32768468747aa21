/*
 * Turns a group's current join state into a join mutation and attaches the caller's callback to
 * the resulting future. handleJoinAction picks the request by the enum's ordinal. Two ordinals
 * first let FeatureLimitController stop the join, and otherwise ask GraphQLQueryRunner to move the
 * state to REQUESTED or MEMBER. Two other ordinals submit a join action with "ALLOW_READD". A null
 * state or any other ordinal does nothing. The callback runs on an ExecutorService from the same
 * injector, and handleJoinActionWithErrorToast supplies GroupJoinErrorCallback so that failures
 * appear as a toast.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class GroupJoinHandler {
  public ScopedProvider2 injector;

  public GroupJoinHandler(InjectorContext injectorContext) {
    this.injector = new ScopedProvider2(4, injectorContext);
  }

  public final void handleJoinAction(Context context, String str, GraphQLGroupJoinState graphQLGroupJoinState, boolean z, ResultCallback8 resultCallback8, String str2, GraphQLNativeTemplateScreenIntent graphQLNativeTemplateScreenIntent, boolean z2) {
    ListenableFuture future;
    if (graphQLGroupJoinState != null) {
      switch (graphQLGroupJoinState.ordinal()) {
        case 2:
          // When showGroupJoinLimit returns true, the join stops here: no request is sent and the
          // callback is never attached.
          if (((FeatureLimitController) ServiceLocator2.getInstance(3, 34152, this.injector)).showGroupJoinLimit(context)) {
            return;
          }
          future = ((GraphQLQueryRunner) ServiceLocator2.getInstance(0, 32850, this.injector)).updateJoinState(str, z, str2, GraphQLGroupJoinState.REQUESTED, graphQLNativeTemplateScreenIntent, z2);
          break;
        case 1:
          if (((FeatureLimitController) ServiceLocator2.getInstance(3, 34152, this.injector)).showGroupJoinLimit(context)) {
            return;
          }
          future = ((GraphQLQueryRunner) ServiceLocator2.getInstance(0, 32850, this.injector)).updateJoinState(str, z, str2, GraphQLGroupJoinState.MEMBER, graphQLNativeTemplateScreenIntent, z2);
          break;
        case 4:
          future = ((GraphQLQueryRunner) ServiceLocator2.getInstance(0, 32850, this.injector)).submitJoinAction(str, str2, "ALLOW_READD");
          break;
        case 5:
          future = ((GraphQLQueryRunner) ServiceLocator2.getInstance(0, 32850, this.injector)).submitJoinAction(str, str2, "ALLOW_READD");
          break;
        default:
          return;
      }
      // Reached only after a case has assigned future, because every other path returns first.
      FutureCallbacks.addCallback(future, resultCallback8, (ExecutorService) ServiceLocator2.getInstance(1, 8293, this.injector));
    }
  }

  public final void handleJoinActionWithErrorToast(Context context, String str, GraphQLGroupJoinState graphQLGroupJoinState, boolean z, String str2, GraphQLNativeTemplateScreenIntent graphQLNativeTemplateScreenIntent, boolean z2) {
    handleJoinAction(context, str, graphQLGroupJoinState, z, new GroupJoinErrorCallback(this, context), str2, graphQLNativeTemplateScreenIntent, z2);
  }
}
